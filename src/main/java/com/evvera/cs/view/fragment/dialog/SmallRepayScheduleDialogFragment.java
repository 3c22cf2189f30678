/*
 * Shows a repayment schedule dialog built from the withdraw presenter's repay plan. onCreateView
 * copies the plan's fee summary, rates and both item lists into fields. It then fills the
 * cash-loan totals, a coupon saving line and four rate labels, and hands both item lists to a
 * RecyclerView adapter. The adapter binds each normalPlan row against the plan entry at the same
 * position, so its fee and amount cells can show a comparison.
 */
package com.evvera.cs.view.fragment.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentSmallRepayScheduleDialogBinding;
import com.evvera.cs.databinding.ItemDialogBigRepayScheduleBinding;
import com.evvera.cs.model.FeeBreakdown;
import com.evvera.cs.model.FeeRates;
import com.evvera.cs.model.LoanProductInfo;
import com.evvera.cs.model.RepayPlan;
import com.evvera.cs.presenter.WithdrawPresenter;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.utils.format.MoneyFormat;

import java.util.List;

/**
 * The WithdrawPresenter type argument is what SubDialogFragment reads when it has to create the
 * presenter by reflection.
 */
public class SmallRepayScheduleDialogFragment extends SubDialogFragment<WithdrawPresenter> {
    FragmentSmallRepayScheduleDialogBinding binding;
    RepayPlan repaySchedule;
    FeeBreakdown repaySummary;
    FeeRates rateInfo;
    /**
     * Entries of plan, used as the comparison entry for each row.
     */
    List<RepayPlan.PlanItem> beforeItems;
    /**
     * Entries of normalPlan, which become the rows the list shows.
     */
    List<RepayPlan.PlanItem> afterItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_repay_schedule_dialog, container);
        binding.closeButton.setOnClickListener(new SmallRepayScheduleDismissListener(this));
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a scrolling parent.
        binding.scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.scheduleList.setNestedScrollingEnabled(false);
        // getOrCreatePresenter and its repayPlan must be non-null here, because the plan fields are read
        // without checks.
        repaySchedule = getOrCreatePresenter().repayPlan;
        repaySummary = repaySchedule.planFees;
        rateInfo = repaySchedule.feeRates;
        beforeItems = repaySchedule.plan;
        afterItems = repaySchedule.normalPlan;
        // Both the fee summary and the rates are required. If either is null, the totals, the
        // coupon line, the list adapter and the rate labels are all left as the layout defines
        // them.
        if (repaySummary != null && rateInfo != null) {
            LoanProductInfo orderInfo = getOrCreatePresenter().orderInfo;
            // orderInfo must be non-null here. The totals block is shown only when loanType equals
            // cashLoanType.
            boolean isCash = LoanProductInfo.cashLoanType.equals(orderInfo.loanType);
            if (isCash) {
                binding.repayAllMoneyText.setVisibility(View.VISIBLE);
                binding.repayAllLayout.setVisibility(View.VISIBLE);
                // The three totals are amount, interest and fee from planFees. Each is turned into
                // a String before MoneyFormat formats it.
                binding.repayAllMoneyText.setText(getResources().getString(
                        R.string.repay_schedule_bill_repay_all_money,
                        MoneyFormat.format(String.valueOf(repaySummary.amount), true)));
                binding.repayAllInterestText.setText(getResources().getString(
                        R.string.repay_schedule_bill_repay_all_interest,
                        MoneyFormat.format(String.valueOf(repaySummary.interest), true)));
                binding.repayAllServiceText.setText(getResources().getString(
                        R.string.repay_schedule_bill_repay_all_service,
                        MoneyFormat.format(String.valueOf(repaySummary.fee), true)));
            } else {
                binding.repayAllMoneyText.setVisibility(View.GONE);
                binding.repayAllLayout.setVisibility(View.GONE);
            }

            // A full repayment hides the coupon line. Otherwise the saving is normalPlanFees.fee
            // minus planFees.fee, so normalPlanFees must be non-null on this path; for example,
            // fees of 30 and 25 give 5, which AmountFormatter then formats.
            if(getOrCreatePresenter().isFullRepay()) {
                binding.couponSaveText.setVisibility(View.GONE);
            }
            else {
                binding.couponSaveText.setVisibility(View.VISIBLE);
                String text = getString(R.string.small_repayment_repay_coupon_save_money,
                        AmountFormatter.format(repaySchedule.normalPlanFees.fee - repaySchedule.planFees.fee));
                Spannable spannable = new SpannableString(text);
                // The span covers characters 0 to 2 of the formatted text, so the resource must
                // give at least three characters or setSpan throws.
                spannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 150, 0)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.couponSaveText.setText(spannable);
            }
            // The adapter gets normalPlan as its rows and plan as its comparison list before it is
            // attached; getItemCount counts only the rows.
            RepayScheduleAdapter adapter = new RepayScheduleAdapter();
            adapter.items = afterItems;
            adapter.compareItems = beforeItems;
            adapter.notifyDataSetChanged();
            binding.scheduleList.setAdapter(adapter);
            // Each rate string is passed to MoneyFormat with false as the second argument, and a
            // percent sign is appended before it fills its template.
            String dayRate = rateInfo.dayRate;
            binding.dayRateText.setText(getResources().getString(
                    R.string.repay_schedule_bill_repay_day_rate,
                    MoneyFormat.format(dayRate, false) + "%"));
            String platformFeeRate = rateInfo.platformFeeRate;
            binding.platformFeeRateText.setText(getResources().getString(
                    R.string.repay_schedule_bill_repay_platform_fee_rate,
                    MoneyFormat.format(platformFeeRate, false) + "%"));
            String afterLoanFeeRate = rateInfo.afterLoanFeeRate;
            binding.afterLoanFeeRateText.setText(getResources().getString(
                    R.string.repay_schedule_bill_repay_after_loan_fee_rate,
                    MoneyFormat.format(afterLoanFeeRate, false) + "%"));

            String overdueFeeRate = rateInfo.overdueFeeRate;
            binding.overdueFeeRateText.setText(getResources().getString(
                    R.string.repay_schedule_bill_repay_overdue_fee_rate,
                    MoneyFormat.format(overdueFeeRate, false) + "%"));
        }
        return binding.getRoot();
    }

    /**
     * Binds schedule rows by position, pairing each row with the comparison entry at the same
     * index. A null row list shows no rows.
     */
    private final static class RepayScheduleAdapter
            extends RecyclerView.Adapter<RepayScheduleViewHolder> {

        private List<RepayPlan.PlanItem> items;
        private List<RepayPlan.PlanItem> compareItems;

        @Override
        public final int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final void onBindViewHolder(RepayScheduleViewHolder holder, int position) {
            // Only holders whose binding is an ItemDialogBigRepayScheduleBinding are filled; any
            // other binding is left untouched.
            if (holder.binding instanceof ItemDialogBigRepayScheduleBinding) {
                ItemDialogBigRepayScheduleBinding itemBinding
                        = (ItemDialogBigRepayScheduleBinding) holder.binding;
                Context context = itemBinding.getRoot().getContext();
                RepayPlan.PlanItem bill = items.get(position);
                // compareItems is read at the same position, so it needs at least as many entries
                // as items.
                RepayPlan.PlanItem lastBill = compareItems.get(position);
                // The date cell shows the localized label, a space, and then paymentDeadline
                // exactly as stored.
                itemBinding.itemDate.setText(context.getString(R.string.small_repay_schedule_date) + " " + bill.paymentDeadline);
                itemBinding.itemPrincipal.setText(AmountFormatter.format(bill.principal));
                itemBinding.itemInterest.setText(AmountFormatter.format(bill.interest));
                if (bill.paymentFee > lastBill.paymentFee) {
                    // Show the compared fee first and strike through the higher one after it
                    String newAmountStr = AmountFormatter.format(bill.paymentFee);
                    String totalAmountStr = AmountFormatter.format(lastBill.paymentFee)
                            + " " + newAmountStr;
                    Spannable spannable = new SpannableString(totalAmountStr);
                    // The strike runs from one past the first space to the end, so it covers the
                    // second amount, which is the row's own higher fee. For example, fees
                    // formatting as 10.00 and 12.00 give "10.00 12.00" with 12.00 struck through.
                    // This relies on the first formatted amount containing no space.
                    spannable.setSpan(new StrikethroughSpan(), totalAmountStr.indexOf(" ") + 1, totalAmountStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    itemBinding.itemFee.setText(spannable);
                } else {
                    itemBinding.itemFee.setText(AmountFormatter.format(bill.paymentFee));
                }
                // The cell shows the smaller of the two shouldPayAmount values: the comparison
                // entry's when the row's is higher, otherwise the row's own. For example, 100
                // against 90 shows 90.
                if (bill.shouldPayAmount > lastBill.shouldPayAmount) {
                    itemBinding.itemShouldAlso.setText(AmountFormatter.format(lastBill.shouldPayAmount));
                } else {
                    itemBinding.itemShouldAlso.setText(AmountFormatter.format(bill.shouldPayAmount));
                }
            }
        }

        @Override
        public final RepayScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialog_big_repay_schedule, parent, false);
            return new RepayScheduleViewHolder(view);
        }
    }

    private final static class RepayScheduleViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        RepayScheduleViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding for the inflated row layout, and
            // onBindViewHolder checks its type before use.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
