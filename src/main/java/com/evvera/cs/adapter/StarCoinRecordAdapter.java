/*
 * Shows TaskInfo records as item_star_coin_record rows with a title, a creation time and a signed
 * value. setItems replaces the list and redraws, and e reports the count. onBindViewHolder turns a
 * position into a list index, one lower when the inherited field b is non-null. Records with an
 * empty value are hidden in place.
 */
package com.evvera.cs.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemStarCoinRecordBinding;
import com.evvera.cs.model.TaskInfo;

import java.util.List;

public final class StarCoinRecordAdapter extends com.marshalchen.ultimaterecyclerview.f {
    /**
     * Null until set; until then e reports zero and binding returns early.
     */
    public List<TaskInfo> items;

    @Override
    public final RecyclerView.ViewHolder a(final ViewGroup parent) {
        return new StarCoinRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_coin_record, parent, false));
    }

    @Override
    public final int e() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder b(View view) {
        return new com.marshalchen.ultimaterecyclerview.e<>(view);
    }

    @Override
    public final RecyclerView.ViewHolder c(View view) {
        return new com.marshalchen.ultimaterecyclerview.e<>(view);
    }

    public final void setItems(List<TaskInfo> list) {
        if (list != null) {
            // A null argument leaves the current list unchanged.
            items = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getItemCount() && items != null) {
            // With b set, a position equals its index plus one, so a position may reach the list
            // size.
            if (this.b != null ? position <= items.size() : position < items.size()) {
                if (this.b != null && position <= 0) {
                    return;
                }
                int pos = position - (this.b == null ? 0 : 1);
                StarCoinRecordViewHolder vh = (StarCoinRecordViewHolder) holder;
                ItemStarCoinRecordBinding binding = (ItemStarCoinRecordBinding) vh.binding;
                TaskInfo coin = items.get(pos);
                // An empty value collapses rlContent. Later binds with a value set it back to
                // visible, because views are recycled.
                if (TextUtils.isEmpty(coin.value)) {
                    binding.rlContent.setVisibility(View.GONE);
                    return;
                }
                binding.rlContent.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(coin.title);
                binding.tvDate.setText(coin.createdTime);
                // The value is shown unparsed: "-3" stays as is and "3" becomes "+3".
                if (coin.value.contains("-")) {
                    binding.tvCoin.setText(coin.value);
                } else {
                    binding.tvCoin.setText("+" + coin.value);
                }
            }
        }
    }

    /**
     * Binds the data-binding object once for each inflated view.
     */
    static final class StarCoinRecordViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        StarCoinRecordViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
