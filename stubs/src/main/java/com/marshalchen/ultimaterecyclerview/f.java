// Stand-in for com.marshalchen.ultimaterecyclerview.f, the shrunk name of UltimateViewAdapter
// (UltimateRecyclerView library, not served): an adapter with an optional header row first and an
// optional load-more row last.
package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter base: position 0 is the header while {@link #b} is set, the last position is the
 * load-more row while a load-more view is set, and the rows in between are the subclass's items.
 */
public abstract class f extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_NORMAL = 0;
    static final int TYPE_HEADER = 1;
    static final int TYPE_FOOTER = 2;

    /** Header view (customHeaderView), or null for none. */
    public View b;
    /** Load-more view, or null while load-more is off. */
    View loadMoreView;

    /** Holder for an item row (onCreateViewHolder(parent)). */
    public abstract RecyclerView.ViewHolder a(ViewGroup parent);

    /** Holder for the load-more row (newFooterHolder). */
    public abstract RecyclerView.ViewHolder b(View view);

    /** Holder for the header row (newHeaderHolder). */
    public abstract RecyclerView.ViewHolder c(View view);

    /** Number of item rows, without header and load-more rows (getAdapterItemCount). */
    public abstract int e();

    @Override
    public int getItemCount() {
        return e() + (b != null ? 1 : 0) + (loadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (b != null && position == 0) {
            return TYPE_HEADER;
        }
        if (loadMoreView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            detach(b);
            return c(b);
        }
        if (viewType == TYPE_FOOTER) {
            detach(loadMoreView);
            return b(loadMoreView);
        }
        return a(parent);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
