/*
 * Load-more handler for the star-coin record list that logs each callback and requests the
 * presenter's next page only when the item count has grown.
 */
package com.evvera.cs.view.activity;

import android.util.Log;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.evvera.cs.presenter.StarCoinRecordPresenter;

final class StarCoinRecordLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {

    private final StarCoinRecordActivity activity;

    StarCoinRecordLoadMoreListener(StarCoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        Log.i("StarCoinRecordActivity", "itemsCount = " + itemsCount + "  ,maxLastVisiblePosition = " + maxLastVisiblePosition);
        // pageIndex stores the item count at the last request: with 10 recorded, a callback for 10
        // items is ignored and one for 20 sets it to 20 and loads page + 1.
        if (itemsCount > activity.pageIndex) {
            activity.pageIndex = itemsCount;
            StarCoinRecordPresenter presenter = activity.presenter;
            presenter.page++;
            presenter.loadStarCoinRecord(presenter.page);
        }
    }
}
