// Stand-in for com.marshalchen.ultimaterecyclerview.UltimateRecyclerView (UltimateRecyclerView
// library, not served): a RecyclerView inside a pull-to-refresh layout, with a header row and a
// load-more row.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh list. When the last row comes into view with load-more on, the load-more
 * listener is told the row count and the last visible position.
 */
public class UltimateRecyclerView extends FrameLayout {

    /** Called when the list is scrolled to its end while load-more is on. */
    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    public final RecyclerView innerRecyclerView;
    private final SwipeRefreshLayout refreshLayout;
    private View headerView;
    private View loadMoreView;
    private boolean loadMoreEnabled;
    private OnLoadMoreListener loadMoreListener;
    private f adapter;

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        innerRecyclerView = new RecyclerView(context);
        refreshLayout.addView(innerRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        innerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        innerRecyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        innerRecyclerView.setHasFixedSize(hasFixedSize);
    }

    /** The header becomes row 0 of the adapter set now or later. */
    public void setNormalHeader(View view) {
        headerView = view;
        if (adapter != null) {
            adapter.b = view;
            adapter.notifyDataSetChanged();
        }
    }

    /** The view shown as the last row while load-more is on. */
    public void setLoadMoreView(View view) {
        loadMoreView = view;
        applyLoadMore();
    }

    public void enableLoadMore() {
        loadMoreEnabled = true;
        applyLoadMore();
    }

    public void disableLoadMore() {
        loadMoreEnabled = false;
        applyLoadMore();
    }

    public void setAdapter(f adapter) {
        this.adapter = adapter;
        adapter.b = headerView;
        adapter.loadMoreView = loadMoreEnabled ? loadMoreView : null;
        innerRecyclerView.setAdapter(adapter);
    }

    /** Turns pull-to-refresh on and hands the pull to the listener. */
    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    private void applyLoadMore() {
        if (adapter != null) {
            adapter.loadMoreView = loadMoreEnabled ? loadMoreView : null;
            adapter.notifyDataSetChanged();
        }
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || loadMoreListener == null || adapter == null) {
            return;
        }
        RecyclerView.LayoutManager manager = innerRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            int count = adapter.getItemCount();
            if (count > 0 && last >= count - 1) {
                loadMoreListener.loadMore(count, last);
            }
        }
    }
}
