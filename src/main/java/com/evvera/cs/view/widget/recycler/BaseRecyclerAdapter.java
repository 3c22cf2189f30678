package com.evvera.cs.view.widget.recycler;

import android.support.v7.widget.RecyclerView;

/**
 * The paged list adapter under the hook names some screens use: bindItemViewHolder, loadMore,
 * resetState, showTwoState and hideTwoState are {@link
 * com.evvera.cs.view.widget.adapter.BaseRecyclerAdapter}'s bindItem, loadNextPage, reset,
 * showLoading and hideLoading.
 */
public abstract class BaseRecyclerAdapter extends com.evvera.cs.view.widget.adapter.BaseRecyclerAdapter {

    protected abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void loadMore();

    @Override
    protected final void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    protected final void loadNextPage() {
        loadMore();
    }

    public final void resetState() {
        reset();
    }

    public final void showTwoState() {
        showLoading();
    }

    public final void hideTwoState() {
        hideLoading();
    }
}
