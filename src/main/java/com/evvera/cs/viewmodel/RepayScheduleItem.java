/*
 * Builds the texts, flags and status icon for one period of a repayment schedule from a
 * BillPeriod. Each amount is formatted with AmountFormatter.format(value, true) into its own
 * resource string. The fee line switches to a before/after form, with the old fee struck through,
 * when a discount memo is present.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemRepayScheduleBinding;
import com.evvera.cs.model.BankCardBills;
import com.evvera.cs.presenter.RepaySchedulePresenter;
import com.evvera.cs.utils.format.AmountFormatter;

public final class RepayScheduleItem {

    public CharSequence periodText;

    public CharSequence repayDate;

    public CharSequence capitalText;

    public CharSequence interestText;

    public CharSequence poundageText;

    public CharSequence overdueText;

    public CharSequence poundageLabel;

    public boolean paidFlag;

    public boolean overdueFlag;

    public RepaySchedulePresenter presenter;

    public Drawable icon;

    public RepayScheduleItem(Context context, @NonNull RepaySchedulePresenter presenter, @NonNull ItemRepayScheduleBinding binding, BankCardBills.BillPeriod billPeriod) {

        this.presenter = presenter;

        periodText = context.getString(R.string.repay_schedule_bill_periods, billPeriod.periodNumber, billPeriod.periods);

        // Overdue means positive overdueDays and paid means payStatus equals paid. The two are set
        // independently, so a paid period can still have overdueFlag true.
        overdueFlag = billPeriod.overdueDays > 0;
        paidFlag = "paid".equals(billPeriod.payStatus);

        repayDate = context.getString(R.string.repay_schedule_bill_repay_date, billPeriod.paymentDeadline);
        capitalText = context.getString(R.string.repay_schedule_bill_repay_capital, AmountFormatter.format(billPeriod.principal, true));
        interestText = context.getString(R.string.repay_schedule_bill_interest, AmountFormatter.format(billPeriod.interest, true));
        overdueText = context.getString(R.string.repay_schedule_bill_overdue, AmountFormatter.format(billPeriod.overdueFee, true));
        // With a discount memo, the memo becomes the label and poundageText holds the combined
        // text with the pre-discount fee struck through.
        if (!TextUtils.isEmpty(billPeriod.discountMemo)) {
            poundageLabel = billPeriod.discountMemo;
            String beforeDiscount = context.getString(R.string.small_repayment_no_yuan_amount, AmountFormatter.format(billPeriod.initialPoundage, true));
            String afterDiscount = context.getString(R.string.small_repayment_yuan_amount, AmountFormatter.format(billPeriod.poundage, true));
            poundageText = "手续费 " + afterDiscount + " " + beforeDiscount;
            // The span start afterDiscount.length() + 5 skips the four-character prefix (three
            // characters and a space), the after-discount text and one more space, landing on the
            // first character of beforeDiscount. For example, a 7-character afterDiscount starts
            // the strike at index 12 and runs to the end. The 5 is tied to that exact prefix
            // literal.
            Spannable spannable = new SpannableString(poundageText);
            // strike through the pre-discount fee at the end of the text
            spannable.setSpan(new StrikethroughSpan(), afterDiscount.length() + 5,
                    poundageText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            poundageText = spannable;
        } else {
            poundageText = context.getString(R.string.repay_schedule_bill_poundage, AmountFormatter.format(billPeriod.poundage, true));
        }

        // Paid takes priority over overdue when picking the icon; a period that is neither leaves
        // icon null.
        if ("paid".equals(billPeriod.payStatus)) {
            icon = ContextCompat.getDrawable(context, R.drawable.svg_bill_pay_off);
        } else if (overdueFlag) {
            icon = ContextCompat.getDrawable(context, R.drawable.svg_bill_overdue);
        }
    }
}
