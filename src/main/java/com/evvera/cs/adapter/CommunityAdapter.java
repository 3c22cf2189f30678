/*
 * RecyclerView adapter for the community screen's credit rows. Each CreditInfoResponse picks one
 * of three layouts depending on which of its parts are present. onBindViewHolder fills that layout
 * and creates click listeners that forward taps to the shared LoanPresenter. The presenter must be
 * non-null, since every listener calls it.
 */
package com.evvera.cs.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemCommunityCreditBinding;
import com.evvera.cs.databinding.ItemCommunityCreditCashBinding;
import com.evvera.cs.databinding.ItemCommunityDefaultBinding;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.presenter.LoanPresenter;
import com.evvera.cs.utils.android.DisplayUtils;
import com.evvera.cs.utils.format.AmountFormatter;

import java.util.List;

public final class CommunityAdapter extends RecyclerView.Adapter {



    private Context context;
    public List<CreditInfoResponse> items;
    /**
     * Package-private so that the click listeners in this package can reach the presenter through
     * the adapter.
     */
    LoanPresenter presenter;

    static final class CommunityViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CommunityViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }

    public CommunityAdapter(Context context,LoanPresenter presenter ) {
        this.context = context;
        this.presenter=presenter;

    }

    /**
     * Replaces the rows; the caller then notifies the change.
     */
    public final void setItems(List<CreditInfoResponse> items) {
        this.items = items;
    }

    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * A non-null cashInfo gives type 1, the cash layout. Otherwise a non-null creditInfo gives
     * type 2, the credit card layout. A null list, a null row, or a row with neither part gives
     * type 0, the default layout. onCreateViewHolder must map the same numbers to the same
     * layouts.
     */
    public final int getItemViewType(int position) {
        return (this.items == null || this.items.get(position) == null || this.items.get(position).cashInfo == null) ? (this.items == null || this.items.get(position) == null || this.items.get(position).creditInfo == null) ? 0 : 2 : 1;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommunityViewHolder viewHolder = (CommunityViewHolder) holder;
        // Branches on the holder's view type, which matches the layout the holder was inflated
        // with, so each binding cast below is to that layout's binding class.
        if (viewHolder.getItemViewType() == 0) {
            ItemCommunityDefaultBinding binding = (ItemCommunityDefaultBinding) viewHolder.binding;
            binding.llConfirm.setOnClickListener(new  CommunityDefaultClickListener(this));
        } else if (viewHolder.getItemViewType() == 1) {

            ItemCommunityCreditCashBinding binding = (ItemCommunityCreditCashBinding) viewHolder.binding;

            CreditInfoResponse creditInfoResponse = items.get(position);


            final CreditInfoResponse.CashInfo cash = items.get(position).cashInfo;
            final CreditInfoResponse.CreditCashLine creditCashLine = items.get(position).creditCashLine;
            // A positive cashTotalAmount shows the cash block, with the available amount and the
            // total formatted into cash_total_yuan; any other value shows the completion block
            // instead.
            if (creditCashLine.cashTotalAmount > 0) {
                binding.llComplete.setVisibility(View.GONE);
                binding.llCash.setVisibility(View.VISIBLE);
                binding.tvAction.setText("取现");
                binding.tvAvailable.setText(AmountFormatter.format(creditCashLine.cashAvailableAmount, true));
                binding.tvTotal.setText(viewHolder.itemView.getContext().getString(R.string.cash_total_yuan, AmountFormatter.format(creditCashLine.cashTotalAmount, true)));
            } else {
                // A failedRecord equal to "yes" (case-sensitive, and null-safe) changes only the
                // header icon; the action text, visibilities and tip rules are the same as in the
                // other branch.
                if ("yes".equals(creditInfoResponse.failedRecord)) {
                    binding.tvAction.setText("完善");
                    binding.llComplete.setVisibility(View.VISIBLE);
                    binding.llCash.setVisibility(View.GONE);
                    binding.ivIcon.setImageResource(R.drawable.icon_community_star_text_heder);

                    // The tip is award_limit_complete_to_limit when totalAmount and
                    // cashTotalAmount are both zero, and award_limit_complete_data otherwise.
                    if (creditCashLine.totalAmount == 0 && creditCashLine.cashTotalAmount == 0) {
                        binding.tvTip.setText(R.string.award_limit_complete_to_limit);
                    } else {
                        binding.tvTip.setText(R.string.award_limit_complete_data);
                    }
                } else {
                    binding.tvAction.setText("完善");
                    binding.llComplete.setVisibility(View.VISIBLE);
                    binding.llCash.setVisibility(View.GONE);
                    binding.ivIcon.setImageResource(R.drawable.icon_community_default_text_heder);
                    if (creditCashLine.totalAmount == 0 && creditCashLine.cashTotalAmount == 0) {
                        binding.tvTip.setText(R.string.award_limit_complete_to_limit);
                    } else {
                        binding.tvTip.setText(R.string.award_limit_complete_data);
                    }
                }
            }
            // Tapping the jump area starts a loan application through the presenter.
            binding.llJump.setOnClickListener(new  CommunityCreditClickListener(this));
            // The cash listener captures this row's creditCashLine, cashInfo and holder at bind
            // time. It is rebuilt on each bind, so a recycled holder never acts on an older row.
            binding.tvAction.setOnClickListener(new  CommunityCashClickListener(this, creditCashLine, cash, viewHolder) );
        } else {
            ItemCommunityCreditBinding binding = (ItemCommunityCreditBinding) viewHolder.binding;

            // 按屏幕宽度设置view的高度
            int screenWidth = DisplayUtils.getScreenWidth(viewHolder.itemView.getContext());
            ViewGroup.LayoutParams layoutParams = binding.llCard.getLayoutParams();
            // Card width is the screen width minus 30dp of margin, and height is that width
            // divided by 2.3, truncated. For example, a 1080px screen at density 3 gives 1080 - 90
            // = 990px wide and 430px high.
            layoutParams.width = screenWidth - DisplayUtils.dp2px(viewHolder.itemView.getContext(), 30.0F);
            layoutParams.height = (int) (layoutParams.width / 2.3);
            binding.llCard.setLayoutParams(layoutParams);

            // credit is non-null here, because type 2 is chosen only when creditInfo is present.
            CreditInfoResponse.CreditInfo credit = items.get(position).creditInfo;
            String total = AmountFormatter.format(credit.available, true);
            String sum = AmountFormatter.format(credit.total, true);

            binding.tvAmount.setText(total);
            binding.tvTotal.setText("总额度 " + sum);

            binding.tvAction.setText(viewHolder.itemView.getContext().getString(R.string.credit_btn_get_limit_ticket));

            // A positive unpaid amount shows the repay row with that amount. Otherwise, the repay
            // button is hidden and the default tip text is set.
            if (credit.totalUnpaidAmount > 0) {
                binding.llRepay.setVisibility(View.VISIBLE);
                binding.tvRepay.setVisibility(View.VISIBLE);
                binding.tvRepayTip.setText(viewHolder.itemView.getContext().getString(R.string.cash_repay_yuan,
                        AmountFormatter.format(credit.totalUnpaidAmount, true)));
            } else {
                binding.tvRepay.setVisibility(View.GONE);
                binding.tvRepayTip.setText(viewHolder.itemView.getResources().getString(R.string.credit_default_tip));
            }
            // In this layout the action button calls onPageLoad and the repay button calls
            // showContract.
            binding.tvAction.setOnClickListener(new CommunityRepayClickListener(this));
            binding.tvRepay.setOnClickListener(new CommunityJumpClickListener(this));
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 inflates the default layout, 1 the credit-cash layout, and any other value
        // the credit layout, mirroring getItemViewType.
        View contentView = viewType==0?LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_default, parent, false)
                :(viewType==1?LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_credit_cash, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_credit, parent, false));
        return new CommunityViewHolder(contentView);
    }


    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((CommunityViewHolder) holder);
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }


}
