/*
 * Bind tap handler. It passes the card number with all spaces stripped and the SMS code text
 * unchanged to the presenter's bindBankCard. For example, "6222 0211" becomes "62220211". No
 * validation happens here.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.BankCardBindPresenter2;

final class SmallBindBankCardSubmitListener implements View.OnClickListener {
    private final SmallBindBankCardFragment fragment;

    SmallBindBankCardSubmitListener(final SmallBindBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallBindBankCardFragment fragment = this.fragment;
        ((BankCardBindPresenter2) fragment.resolvePresenter()).bindBankCard(String.valueOf(fragment.binding.cardNumberInput.getText()).replaceAll(" ", ""), fragment.binding.smsCodeInput.getText());
    }
}
