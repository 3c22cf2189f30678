/*
 * Builds the display texts and colours for one repayment bill row from a RepayBill and keeps the
 * presenter it was given. The title combines the period number, total periods and deadline. The
 * overdue texts are filled only for unpaid bills with positive overdue days. Both colours depend
 * only on whether the bill is unpaid.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.RepayInfo;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

public final class BillRepayItem {
    public final BillPayPresenter presenter;

    public CharSequence title;
    public CharSequence overdueAmountText;
    public CharSequence rmbAmount;
    public int primaryColor;
    public int secondaryColor;
    public boolean overdue;
    public boolean settled;

    private CharSequence overdueDaysText;

    public BillRepayItem(Context context, RepayInfo.RepayBill bill, BillPayPresenter presenter) {
        this.presenter = presenter;

        this.title = context.getString(R.string.bill_repay_item_title, bill.periodNumber, bill.periods, bill.paymentDeadline);
        // A paid bill with overdue days, or an unpaid bill with zero days, leaves overdue false
        // and both overdue texts null.
        if (bill.isUnpaid() && bill.daysOverdue > 0) {
            this.overdueDaysText = context.getString(R.string.bill_overdue_days, bill.daysOverdue);
            this.overdueAmountText = context.getString(R.string.bill_overdue_amount, AmountFormatter.format(bill.overdueFee));
            overdue = true;
        }

        // Unpaid bills use the primary text colour and settled bills use the third; secondaryColor
        // always copies this value.
        primaryColor = bill.isUnpaid()
                ? ContextCompat.getColor(context, R.color.textColorPrimary)
                : ContextCompat.getColor(context, R.color.textColorThird);

        secondaryColor = primaryColor;

        rmbAmount = context.getString(R.string.rmb_sign, AmountFormatter.format(bill.amount));
        settled = !bill.isUnpaid();
    }
}
