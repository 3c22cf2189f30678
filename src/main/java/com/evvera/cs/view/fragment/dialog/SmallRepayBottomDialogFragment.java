/*
 * Shows a repayment bottom sheet for SmallRepayPresenter on the same layout as the regular
 * repayment sheet, with the view model built from the presenter's repayOrder. Which payment
 * methods are listed depends on the presenter's canRepay flag, read once when the adapter is
 * created, and the first listed method starts checked. When the dialog shows, the peek height is
 * set to the sheet's full measured height, so it opens fully expanded. The close and repay buttons
 * get handlers that receive this fragment, and each row's checkbox gets one that receives the
 * adapter, holder and row binding.
 */
package com.evvera.cs.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentRepayBottomDialogBinding;
import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;
import com.evvera.cs.presenter.SmallRepayPresenter;
import com.evvera.cs.viewmodel.RepayAmountInfo;

public class SmallRepayBottomDialogFragment extends SubDialogFragment<SmallRepayPresenter> {

    FragmentRepayBottomDialogBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_bottom_dialog, container);
        // repayOrder is read once here; a later change on the presenter does not update this view
        // model.
        binding.setViewModel(new RepayAmountInfo(getContext(), getPresenter().repayOrder));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.ivClose.setOnClickListener(new SmallRepayDismissListener(this));
        binding.btnRepay.setOnClickListener(new SmallRepaySubmitListener(this));

        adapter = new SmallPayWayAdapter(getPresenter());
        binding.recyclerView.setAdapter(adapter);

        // The sheet has its real height once onShow runs, so using it as the peek height shows the
        // whole sheet when collapsed. The layout request applies the change.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        return binding.getRoot();
    }

    SmallPayWayAdapter adapter;

    final class SmallPayWayAdapter extends RecyclerView.Adapter {

        // pay way types: 0 Alipay, 1 WeChat Pay, 2 bank card
        int[] payWays;

        /**
         * The first listed row starts checked: code 0 when canRepay is true, code 2 otherwise.
         */
        int selectedPosition = 0;

        SmallPayWayAdapter(SmallRepayPresenter presenter) {
            // canRepay true gives codes 0 then 2, two rows; false gives only code 2, one row. The
            // flag is evaluated once, so a later change needs a new adapter.
            this.payWays = presenter.canRepay ? new int[]{0, 2}
                    : new int[]{2};
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repay_dialog_pay_way, parent, false);
            return new SmallPayWayViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final SmallPayWayViewHolder v = (SmallPayWayViewHolder) holder;

            final Context context = v.itemView.getContext();

            final ItemRepayDialogPayWayBinding binding = v.binding;

            // Set before the checked state below, so a state change made during binding reaches
            // this listener. It also replaces the listener a recycled holder carried before.
            binding.checkBox.setOnCheckedChangeListener(new SmallRepayPayWayCheckedListener(this, v, binding));
            if (position == selectedPosition) {
                if (!binding.checkBox.isChecked()) binding.checkBox.setChecked(true);
            } else {
                binding.checkBox.setChecked(false);
            }

            // Every branch resets prompt visibility because holders are reused across codes. A
            // code outside 0 to 2 matches no branch and leaves the previous content.
            switch (payWays[position]) {
                case 2: // bank card
                    binding.textTitle.setText(R.string.repay_bottom_dialog_bankcard_way);
                    binding.textPrompt.setVisibility(View.VISIBLE);
                    binding.textPrompt.setText(R.string.repay_bottom_dialog_bankcard_way_prompt);
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_pay_bank_card));
                    break;
                case 0: // Alipay
                    binding.textPrompt.setVisibility(View.GONE);
                    binding.textTitle.setText("支付宝");
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_pay_alipay));
                    break;
                case 1: // WeChat Pay
                    binding.textPrompt.setVisibility(View.GONE);
                    binding.textTitle.setText("微信支付");
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_pay_weixin));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The constructor always assigns payWays, so the zero count applies only if the field
            // is cleared afterwards.
            return payWays == null ? 0 : payWays.length;
        }

    }

    /**
     * Binds the item view once, so each bind only updates the existing views.
     */
    final class SmallPayWayViewHolder extends RecyclerView.ViewHolder {

        ItemRepayDialogPayWayBinding binding;

        public SmallPayWayViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
