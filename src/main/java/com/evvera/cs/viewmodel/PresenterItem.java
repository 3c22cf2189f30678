/*
 * Row model tied to one bank-card binding presenter; the constructor sets only the presenter and
 * the text, so subtitle and hint stay null until set.
 */
package com.evvera.cs.viewmodel;

import android.support.annotation.NonNull;

import com.evvera.cs.presenter.BankCardBindPresenter2;

public final class PresenterItem {

    public final BankCardBindPresenter2 presenter;

    public CharSequence text;
    public CharSequence subtitle;
    public CharSequence hint;

    public PresenterItem(@NonNull BankCardBindPresenter2 presenter, @NonNull String title) {
        this.presenter = presenter;
        text = title;
    }
}
