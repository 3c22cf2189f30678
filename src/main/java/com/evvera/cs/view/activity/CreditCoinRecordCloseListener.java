/*
 * Click handler that finishes the given CreditCoinRecordActivity, closing that screen.
 */
package com.evvera.cs.view.activity;

import android.view.View;

final class CreditCoinRecordCloseListener implements View.OnClickListener {

    private final CreditCoinRecordActivity activity;

    CreditCoinRecordCloseListener(CreditCoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
