/*
 * Shows AssetItem records as item_credit_coin_record rows with a title, a creation time and a
 * signed, formatted amount. setItems swaps the list and redraws, and e reports its size.
 * onBindViewHolder maps each position to a list index, shifting by one when the inherited field b
 * is non-null. Records with an empty value are hidden in place rather than removed.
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
import com.evvera.cs.databinding.ItemCreditCoinRecordBinding;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.utils.format.AmountFormatter;

import java.util.List;

public final class CreditCoinRecordAdapter extends com.marshalchen.ultimaterecyclerview.f {
    /**
     * Stays null until a list is set; e and onBindViewHolder treat null as empty.
     */
    public List<AssetItem> items;

    static final class CreditCoinRecordViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CreditCoinRecordViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }

    public final void setItems(List<AssetItem> list) {
        // A null list is ignored, so the rows already shown stay as they are.
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    public final RecyclerView.ViewHolder a(ViewGroup parent) {
        return new CreditCoinRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_coin_record, parent, false));
    }

    public final RecyclerView.ViewHolder b(View view) {
        return new com.marshalchen.ultimaterecyclerview.e<>(view);
    }

    public final RecyclerView.ViewHolder c(View view) {
        return new com.marshalchen.ultimaterecyclerview.e<>(view);
    }

    public final int e() {
        return this.items == null ? 0 : this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getItemCount() && this.items != null) {
            // With b set, indexes run one behind positions, so a position may equal the size: with
            // 3 items, position 3 binds index 2.
            if (this.b != null ? position <= this.items.size() : position < this.items.size()) {
                // When b is set, position 0 is not bound here.
                if (this.b != null && position <= 0) {
                    return;
                }
                int pos = position - (this.b == null ? 0 : 1);
                ItemCreditCoinRecordBinding binding = (ItemCreditCoinRecordBinding) ((CreditCoinRecordViewHolder) holder).binding;
                AssetItem credit = this.items.get(pos);
                // A recycled row may have been hidden before, so a record with a value must set
                // llItem back to VISIBLE.
                if (TextUtils.isEmpty(credit.value)) {
                    binding.llItem.setVisibility(View.GONE);
                    return;
                }
                binding.llItem.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(credit.title);
                binding.tvDate.setText(credit.createdTime);
                // A value containing a minus sign is formatted as is, and any other value gets a
                // leading plus. Double.valueOf throws NumberFormatException if the value is not
                // numeric.
                if (credit.value.contains("-")) {
                    binding.tvCoin.setText(AmountFormatter.format(Double.valueOf(credit.value).doubleValue()));
                } else {
                    binding.tvCoin.setText("+" + AmountFormatter.format(Double.valueOf(credit.value).doubleValue()));
                }
            }
        }
    }
}
