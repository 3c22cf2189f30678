/*
 * Builds one order row from an OrderItem. It sets an icon by product type, the product name, the
 * current and total unpaid amounts with a currency sign, and overdue-days text when days are
 * positive.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.OrderItem;
import com.evvera.cs.presenter.RecordListPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

public final class TradeItem {
    public Drawable icon;
    public CharSequence subtitle;
    public CharSequence amount;
    public CharSequence overdueDays;
    public CharSequence amount2;
    public boolean overdue;

    public final RecordListPresenter presenter;
    public final OrderItem trade;

    public TradeItem(Context context, OrderItem trade, RecordListPresenter presenter) {
        this.trade = trade;
        this.presenter = presenter;

        // overdue is just the negation of isPaidOff, so it is true for any unpaid order even with
        // zero overdue days. In that case overdueDays stays null.
        this.overdue = !this.trade.isPaidOff();
        this.icon = ContextCompat.getDrawable(context, "flight".equals(trade.productType) ? R.drawable.svg_flight : "tour".equals(trade.productType) ? R.drawable.svg_travel : R.drawable.svg_cash_orange);
        this.subtitle = trade.productName;
        this.amount = context.getString(R.string.rmb_sign, AmountFormatter.format(trade.currentUnpaidAmount));
        this.amount2 = context.getString(R.string.rmb_sign, AmountFormatter.format(trade.totalUnpaidAmount));

        if (trade.daysOverdue > 0) {
            this.overdueDays = context.getString(R.string.bill_overdue_days, trade.daysOverdue);
        }
    }
}
