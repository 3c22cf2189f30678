/*
 * Bindable holder for order detail texts such as order number, passenger, travel date, price, pay
 * channel and trade time. The constructor only stores the context and presenter in private fields,
 * and every text stays null until assigned.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.evvera.cs.presenter.JobInfoPresenter;

public final class OrderDetailViewModel extends BaseObservable {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence orderNo;
    public CharSequence passengerName;
    public CharSequence travelDate;
    public CharSequence totalPrice;
    public CharSequence payChannel;
    public CharSequence tradeTime;
    public CharSequence remark;

    private Context context;
    private JobInfoPresenter presenter;

    public OrderDetailViewModel(Context context, JobInfoPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
