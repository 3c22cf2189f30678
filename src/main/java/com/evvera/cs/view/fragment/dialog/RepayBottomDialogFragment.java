/*
 * Shows a repayment bottom sheet. The binding's view model is built from the context and this
 * fragment's presenter, and a list offers payment methods with one checked row. When the sheet
 * appears, its peek height is set to its full measured height, so it opens fully expanded rather
 * than partly collapsed. The close and repay buttons get handlers that receive this fragment. Each
 * row's checkbox gets a handler that receives the adapter, the holder and the row binding.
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
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;
import com.evvera.cs.viewmodel.RepayAmountInfo;

public class RepayBottomDialogFragment extends SubDialogFragment<GetCashRecordParticularsPresenter> {

    FragmentRepayBottomDialogBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with a BottomSheetDialog using this fragment's theme. The
        // view returned by onCreateView is placed inside the sheet's design_bottom_sheet frame.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_bottom_dialog, container);
        binding.setViewModel(new RepayAmountInfo(getContext(), getPresenter()));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.ivClose.setOnClickListener(new RepayDismissListener(this));
        binding.btnRepay.setOnClickListener(new RepaySubmitListener(this));

        getPresenter();

        adapter = new PayWayAdapter();
        binding.recyclerView.setAdapter(adapter);

        // onShow runs after the sheet is laid out, so bottomSheet.getHeight() holds its real
        // height. Using that height as the peek height makes the collapsed state show the whole
        // sheet. requestLayout on the coordinator's parent makes the new peek height take effect.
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

    PayWayAdapter adapter;

    /**
     * Lists payment-method codes. The row at selectedPosition is checked and every other row is
     * unchecked; the checkbox listener receives this adapter.
     */
    final class PayWayAdapter extends RecyclerView.Adapter {

        // pay way types: 0 Alipay, 1 WeChat Pay, 2 bank card
        private int[] payWays;

        int selectedPosition;

        {
            // Only code 2 is offered, so the list has one row, which selectedPosition's default of
            // 0 checks.
            payWays = new int[]{2};
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repay_dialog_pay_way, parent, false);
            return new PayWayViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final PayWayViewHolder v = (PayWayViewHolder) holder;

            final Context context = v.itemView.getContext();

            final ItemRepayDialogPayWayBinding binding = v.binding;

            // Attached before the checked state is set below, so any state change made there
            // reaches the new listener. This also replaces the listener a recycled holder carried
            // from its previous row.
            binding.checkBox.setOnCheckedChangeListener(new RepayPayWayCheckedListener(this, v, binding));

            if (position == selectedPosition) {
                if (!binding.checkBox.isChecked()) binding.checkBox.setChecked(true);
            } else {
                binding.checkBox.setChecked(false);
            }

            // Each branch sets title, icon and prompt visibility because holders are reused, and a
            // row could otherwise keep a prompt shown for code 2. A code outside 0 to 2 matches no
            // branch and leaves the views as they were.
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
            return payWays == null ? 0 : payWays.length;
        }
    }

    /**
     * Binds the item view once at creation, so onBindViewHolder only fills in data.
     */
    final class PayWayViewHolder extends RecyclerView.ViewHolder {

        ItemRepayDialogPayWayBinding binding;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
