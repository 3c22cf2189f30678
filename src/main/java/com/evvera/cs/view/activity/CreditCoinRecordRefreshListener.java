/*
 * Pull-to-refresh handler that sets the recorded item count back to 1 and resets the presenter, so
 * the next larger load-more count requests again.
 */
package com.evvera.cs.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class CreditCoinRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final CreditCoinRecordActivity activity;

    CreditCoinRecordRefreshListener(CreditCoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.presenter.reset();
    }
}
