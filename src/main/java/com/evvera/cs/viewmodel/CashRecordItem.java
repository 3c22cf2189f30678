/*
 * Turns one GetCashRecord into a row's title, date and coloured status text. The title string is
 * chosen by record type, with the amount formatted by AmountFormatter.format(amount, true). The
 * status text and its colour come from a switch on the status string. The presenter and the record
 * are kept as public fields beside the texts.
 */
package com.evvera.cs.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.presenter.CashRecordPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

public final class CashRecordItem {

    public CharSequence titleText;

    public CharSequence dateText;

    public CharSequence stateText;

    public int stateColor;

    public GetCashRecord cashRecord;

    public CashRecordPresenter presenter;

    @SuppressLint("DefaultLocale")
    public CashRecordItem(Context context, CashRecordPresenter presenter, GetCashRecord cashRecord) {

        this.presenter = presenter;
        this.cashRecord = cashRecord;

        // Calling equals on the record's type means type must be non-null, or a
        // NullPointerException is thrown. Any type other than the two literals gets the generic
        // cash title.
        if (cashRecord.type.equals("travel")) {
            titleText = context.getString(R.string.cash_record_get_travel_cash, AmountFormatter.format(cashRecord.amount, true));
        } else if (cashRecord.type.equals("card")) {
            titleText = context.getString(R.string.cash_record_get_trial_cash, AmountFormatter.format(cashRecord.amount, true));
        } else {
            titleText = context.getString(R.string.cash_record_get_cash, AmountFormatter.format(cashRecord.amount, true));
        }

        dateText = cashRecord.date;
        // Switching on a String also needs a non-null status. An unknown status matches no case
        // and leaves stateText null and stateColor 0. The unpaid and overdue texts embed
        // recentUnpaidPeriod; for example, status overdue formats that period into the overdue
        // string and colours it bright red.
        switch (cashRecord.status) {
            case "review":
                stateText = context.getString(R.string.cash_record_state_reviewing);
                stateColor = ContextCompat.getColor(context, R.color.textColorSecondary);
                break;
            case "unpaid":
                stateText = context.getString(R.string.cash_record_state_normal, cashRecord.recentUnpaidPeriod);
                stateColor = ContextCompat.getColor(context, R.color.brightBlue);
                break;
            case "overdue":
                stateText = context.getString(R.string.cash_record_state_overdue, cashRecord.recentUnpaidPeriod);
                stateColor = ContextCompat.getColor(context, R.color.brightRed);
                break;
            case "pay_off":
                stateText = context.getString(R.string.cash_record_state_paid);
                stateColor = ContextCompat.getColor(context, R.color.textColorSecondary);
                break;
            case "failed":
                stateText = context.getString(R.string.cash_record_state_reject);
                stateColor = ContextCompat.getColor(context, R.color.brightRed);
                break;
        }
    }
}
