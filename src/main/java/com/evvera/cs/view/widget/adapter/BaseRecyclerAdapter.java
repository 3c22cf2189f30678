package com.evvera.cs.view.widget.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Paged list adapter: the subclass's rows, then one load-more row while more pages may come. When
 * that row comes into view the next page is asked for once; it is asked again only after new rows
 * arrive. hideLoading ends paging (last page or an error) until reset.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View type of the load-more row; subclasses use small non-negative types. */
    private static final int TYPE_LOAD_MORE = -100;

    /** Layout manager of the list; a grid lets the load-more row span the whole width. */
    public RecyclerView.LayoutManager layoutManager;
    /** False: no load-more row and no next-page requests. */
    public boolean loadMoreEnabled = true;

    private boolean loading;
    private boolean noMore;

    protected BaseRecyclerAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loading = false;
            }
        });
    }

    /** View type of the row at position (0 by default). */
    protected int getItemType(int position) {
        return 0;
    }

    /** Number of rows, without the load-more row. */
    protected abstract int getDataCount();

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    /** Asks for the next page. */
    protected abstract void loadNextPage();

    /** A page is being loaded: the load-more row shows, and no further request is made. */
    public void showLoading() {
        loading = true;
        if (hasLoadMoreRow()) {
            notifyItemChanged(getDataCount());
        }
    }

    /** No further pages: the load-more row goes away. */
    public void hideLoading() {
        boolean had = hasLoadMoreRow();
        loading = false;
        noMore = true;
        if (had) {
            notifyItemRemoved(getDataCount());
        }
    }

    /** After a full reload: paging starts over. */
    public void reset() {
        loading = false;
        noMore = false;
    }

    private boolean hasLoadMoreRow() {
        return loadMoreEnabled && !noMore && getDataCount() > 0;
    }

    @Override
    public final int getItemCount() {
        return getDataCount() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (hasLoadMoreRow() && position == getDataCount()) {
            return TYPE_LOAD_MORE;
        }
        return getItemType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleSmall);
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new LoadMoreViewHolder(frame);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreViewHolder) {
            if (!loading) {
                loading = true;
                // posted: the request changes rows, which the list refuses while it lays them out
                holder.itemView.post(this::loadNextPage);
            }
            return;
        }
        bindItem(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = layoutManager != null ? layoutManager : recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_LOAD_MORE ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}
