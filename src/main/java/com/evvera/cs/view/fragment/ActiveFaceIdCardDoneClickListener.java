/*
 * Shared click listener whose only action is to call ActiveFaceIDCardFragment.doNothing(); the
 * single INSTANCE is reused for every click.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ActiveFaceIdCardDoneClickListener implements View.OnClickListener {

    static final View.OnClickListener INSTANCE = new ActiveFaceIdCardDoneClickListener();

    private ActiveFaceIdCardDoneClickListener() {
    }

    @Override
    public void onClick(View view) {
        ActiveFaceIDCardFragment.doNothing();
    }
}
