/*
 * Formats a repayment breakdown into yuan texts for principal, interest and prepayment fee, an
 * optional overdue fee, and optional prepayment poundage. It also builds a headline amount from
 * two differently sized spans. One constructor reads an AmountDetail directly and the other reads
 * the presenter's repayInfo field. Both do nothing when their source is null, leaving every text
 * null.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.evvera.cs.R;
import com.evvera.cs.model.AmountDetail;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

public final class RepayAmountInfo {
    public CharSequence amountText;
    public CharSequence principalText;
    public CharSequence interestText;
    public CharSequence penaltyText;
    public CharSequence extraText;
    public CharSequence totalText;

    public RepayAmountInfo(Context context, AmountDetail repayInfo) {
        if (repayInfo != null) {
            principalText = context.getString(R.string.xx_yuan, AmountFormatter.format(repayInfo.principal, true));
            interestText = context.getString(R.string.xx_yuan, AmountFormatter.format(repayInfo.interest, true));
            penaltyText = context.getString(R.string.xx_yuan, AmountFormatter.format(repayInfo.prepaymentFee, true));
            // The overdue fee text is set only for a positive fee, so a zero fee leaves extraText
            // null.
            if (repayInfo.overdueFee > 0) {
                extraText = context.getString(R.string.xx_yuan, AmountFormatter.format(repayInfo.overdueFee, true));
            }
            // Poundage is written into totalText, set only when positive; the presenter-based
            // constructor never assigns totalText.
            if(repayInfo.prepaymentPoundage > 0){
                totalText = context.getString(R.string.xx_yuan, AmountFormatter.format(repayInfo.prepaymentPoundage, true));
            }
            // The amount and the unit each get an AbsoluteSizeSpan whose pixel size is read from a
            // dimension resource. Each span covers its piece from 0 to its length, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either edge.
            // Appending both SpannableStrings keeps their spans, so amountText shows the number at
            // one size followed by the unit at another.
            SpannableString moneyForStyle = new SpannableString(AmountFormatter.format(repayInfo.amount, true));
            moneyForStyle.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.repay_dialog_money_text_size)), 0, moneyForStyle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString moneyUnit = new SpannableString(context.getString(R.string.money_unit));
            moneyUnit.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.repay_dialog_money_unit_text_size)), 0, moneyUnit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText = new SpannableStringBuilder().append(moneyForStyle).append(moneyUnit);
        }
    }

    public RepayAmountInfo(Context context, GetCashRecordParticularsPresenter presenter) {
        // Same steps as the AmountDetail constructor minus the poundage check. The presenter
        // itself must be non-null, since only its repayInfo field is null-checked.
        if (presenter.repayInfo != null) {
            principalText = context.getString(R.string.xx_yuan, AmountFormatter.format(presenter.repayInfo.principal, true));
            interestText = context.getString(R.string.xx_yuan, AmountFormatter.format(presenter.repayInfo.interest, true));
            penaltyText = context.getString(R.string.xx_yuan, AmountFormatter.format(presenter.repayInfo.prepaymentFee, true));
            if (presenter.repayInfo.overdueFee > 0) {
                extraText = context.getString(R.string.xx_yuan, AmountFormatter.format(presenter.repayInfo.overdueFee, true));
            }
            SpannableString moneyForStyle = new SpannableString(AmountFormatter.format(presenter.repayInfo.amount, true));
            moneyForStyle.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.repay_dialog_money_text_size)), 0, moneyForStyle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString moneyUnit = new SpannableString(context.getString(R.string.money_unit));
            moneyUnit.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.repay_dialog_money_unit_text_size)), 0, moneyUnit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText = new SpannableStringBuilder().append(moneyForStyle).append(moneyUnit);
        }
    }
}
