/*
 * Click handler that calls loadInvoice on the activity's injected Navigator, held in its
 * appService field, and passes the activity itself.
 */
package com.evvera.cs.view.activity;

import android.view.View;

final class StarCoinRecordClickListener implements View.OnClickListener {

    private final StarCoinRecordActivity activity;

    StarCoinRecordClickListener(StarCoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appService.loadInvoice(activity);
    }
}
