/*
 * Lists Coupon items as item_select_coupon rows and wires each row to CashCouponPresenter. In a
 * cash list each row shows a selection icon. The icon is blue for the coupon whose couponId equals
 * the presenter's pageIndex, and gray for all other rows, or for every row while the presenter is
 * refreshing. Outside a cash list the icon is hidden. Each bind attaches a CouponViewModel and a
 * CouponClickListener, and positions shift by one when the inherited field b is non-null.
 */
package com.evvera.cs.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemSelectCouponBinding;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.presenter.CashCouponPresenter;
import com.evvera.cs.viewmodel.CouponViewModel;

import java.util.List;

public final class SelectCouponAdapter extends com.marshalchen.ultimaterecyclerview.f {
    /**
     * Package-private so CouponClickListener can call isCashList and showCouponDetail on it.
     */
    CashCouponPresenter presenter;
    public List<Coupon> items;

    public SelectCouponAdapter(CashCouponPresenter presenter) {
        this.presenter = presenter;
    }

    final class SelectCouponViewHolder extends com.marshalchen.ultimaterecyclerview.e {
        ViewDataBinding binding;

        public SelectCouponViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }

    public final RecyclerView.ViewHolder a(ViewGroup parent) {
        return new SelectCouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_coupon, parent, false));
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

    public final int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getItemCount() && this.items != null) {
            // With b set, position 0 is skipped and position n binds index n-1, so a position may
            // equal the list size.
            if (this.b != null ? position <= this.items.size() : position < this.items.size()) {
                if (this.b != null && position <= 0) {
                    return;
                }
                int pos = position - (this.b == null ? 0 : 1);
                SelectCouponViewHolder selectCouponViewHolder = (SelectCouponViewHolder) holder;
                ItemSelectCouponBinding binding = (ItemSelectCouponBinding) selectCouponViewHolder.binding;
                Coupon coupon = this.items.get(pos);
                if (this.presenter.isCashList()) {
                    binding.ivSelect.setVisibility(View.VISIBLE);
                    CashCouponPresenter cashCouponPresenter = this.presenter;
                    // While refreshing, no row is marked blue, not even the matching one.
                    if (!cashCouponPresenter.refreshing) {
                        if (coupon.couponId == cashCouponPresenter.pageIndex) {
                            binding.ivSelect.setImageResource(R.drawable.icon_choose_blue);
                        } else {
                            binding.ivSelect.setImageResource(R.drawable.icon_choose_gray);
                        }
                    } else {
                        binding.ivSelect.setImageResource(R.drawable.icon_choose_gray);
                    }
                } else {
                    binding.ivSelect.setVisibility(View.GONE);
                }
                // A new view model is built on every bind, so a recycled row never keeps the
                // previous coupon's model.
                selectCouponViewHolder.binding.setVariable(34, new CouponViewModel(selectCouponViewHolder.itemView.getContext(), this.presenter, coupon));
                // The listener captures this row's coupon and binding, so a tap acts on whichever
                // coupon was bound last.
                selectCouponViewHolder.itemView.setOnClickListener(new CouponClickListener(this, coupon, binding));
            }
        }
    }
}
