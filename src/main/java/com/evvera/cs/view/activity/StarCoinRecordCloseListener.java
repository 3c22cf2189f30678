/*
 * Click handler that finishes the given StarCoinRecordActivity, closing that screen when the view
 * is clicked.
 */
package com.evvera.cs.view.activity;

import android.view.View;

final class StarCoinRecordCloseListener implements View.OnClickListener {

    private final StarCoinRecordActivity activity;

    StarCoinRecordCloseListener(StarCoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
