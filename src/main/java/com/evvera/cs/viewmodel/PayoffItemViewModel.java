/*
 * Bindable holder whose fields cover a payoff row and a contacts form. The constructor only stores
 * the ContactPresenter, and every text starts null.
 */
package com.evvera.cs.viewmodel;

import android.databinding.BaseObservable;

import com.evvera.cs.presenter.ContactPresenter;

public final class PayoffItemViewModel extends BaseObservable {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence amount;
    public CharSequence dueDate;
    public CharSequence status;
    public CharSequence hint;

    /** Contacts form: names and phones already chosen (kept read-only once set), region and code texts. */
    public CharSequence kinsfolkName;
    public CharSequence kinsfolkPhone;
    public CharSequence friendName;
    public CharSequence friendPhone;
    public CharSequence regionText;
    public CharSequence sendCodeText;

    /**
     * Package-private, so only classes in this package can read the presenter.
     */
    ContactPresenter presenter;

    public PayoffItemViewModel(ContactPresenter presenter) {
        this.presenter = presenter;
    }
}
