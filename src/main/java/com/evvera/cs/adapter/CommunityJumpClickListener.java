/*
 * Click listener for the repay button on a credit row; a tap calls showContract on the adapter's
 * LoanPresenter.
 */
package com.evvera.cs.adapter;

import android.view.View;

final class CommunityJumpClickListener implements View.OnClickListener {

    private final CommunityAdapter adapter;

    CommunityJumpClickListener(CommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.presenter.showContract();
    }
}
