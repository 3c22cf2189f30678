/*
 * A bindable holder for one monthly bill row, holding the BillMonthly.RepayInfo it shows and the
 * presenter; all fields are set directly.
 */
package com.evvera.cs.viewmodel;

import android.databinding.BaseObservable;

import com.evvera.cs.model.BillMonthly;
import com.evvera.cs.presenter.MonthlyBillPresenter;

public final class MonthlyBillItemViewModel extends BaseObservable {
    public BillMonthly.RepayInfo bill;

    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence amount;

    public boolean overdue;

    public MonthlyBillPresenter presenter;
}
