// Stand-in for com.marshalchen.ultimaterecyclerview.e, the shrunk name of
// UltimateRecyclerviewViewHolder (UltimateRecyclerView library, not served).
package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Plain view holder for list rows and for the header and load-more rows.
 */
public class e<T> extends RecyclerView.ViewHolder {

    public e(View itemView) {
        super(itemView);
    }
}
