/*
 * Builds one monthly bill row from a BillItem. It produces overdue-days text when days are
 * positive, the amount due with a currency sign, the product name, an icon chosen by product type,
 * and a title of period, periods and deadline.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.BillMonthly;
import com.evvera.cs.presenter.MonthlyBillPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

public final class MonthlyBillItem {
    public final BillMonthly.BillItem bill;
    public final MonthlyBillPresenter presenter;

    public Drawable icon;
    public CharSequence titleText;
    public CharSequence amountText;
    public CharSequence dueText;
    public CharSequence overdueText;

    public MonthlyBillItem(Context context, BillMonthly.BillItem bill, MonthlyBillPresenter presenter) {
        this.bill = bill;
        this.presenter = presenter;

        if (bill.daysOverdue > 0) {
            overdueText = context.getString(R.string.bill_overdue_days, bill.daysOverdue);
        }

        this.amountText = context.getString(R.string.rmb_sign, AmountFormatter.format(bill.shouldPayAmount));

        this.dueText = bill.productName;
        // productType flight picks the flight icon and tour picks the travel icon. Anything else,
        // null included, gets the orange cash icon; equals is called on the literals, so a null
        // type cannot throw.
        this.icon = ContextCompat.getDrawable(context, "flight".equals(bill.productType) ? R.drawable.svg_flight : "tour".equals(bill.productType) ? R.drawable.svg_travel : R.drawable.svg_cash_orange);
        this.titleText = context.getString(R.string.bill_repay_item_title, bill.periodNumber, bill.periods, bill.paymentDeadline);
    }
}
