/*
 * Load-more handler for the credit-coin list that asks the presenter for its next page only when
 * the list has grown since the last request.
 */
package com.evvera.cs.view.activity;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.evvera.cs.presenter.CreditCoinRecordPresenter;

final class CreditCoinRecordLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {

    private final CreditCoinRecordActivity activity;

    CreditCoinRecordLoadMoreListener(CreditCoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // pageIndex keeps the item count at the last request, so with 20 recorded a callback for
        // 20 items is ignored and one for 40 loads the next page.
        if (itemsCount > activity.pageIndex) {
            activity.pageIndex = itemsCount;
            CreditCoinRecordPresenter presenter = activity.presenter;
            presenter.pageIndex++;
            presenter.loadPage(presenter.pageIndex);
        }
    }
}
