/*
 * Bindable item holding a label, a value and a product code. The BankCardBindPresenter and the
 * code are taken at construction, both marked @NonNull, while label and value start null.
 */
package com.evvera.cs.viewmodel;

import android.databinding.BaseObservable;
import android.support.annotation.NonNull;

import com.evvera.cs.presenter.BankCardBindPresenter;

public final class ProductItemViewModel extends BaseObservable {
    public CharSequence label;
    public CharSequence value;
    public CharSequence productCode;

    public BankCardBindPresenter productPresenter;

    public ProductItemViewModel(@NonNull BankCardBindPresenter productPresenter, @NonNull String productCode) {
        this.productPresenter = productPresenter;
        this.productCode = productCode;
    }
}
