/*
 * Send-code tap handler. It disables the send button, then passes the card number with every space
 * removed to the presenter's requestSmsCode. For example, "6222 0211" is sent as "62220211".
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.BankCardBindPresenter2;

final class SmallBindBankCardSendCodeListener implements View.OnClickListener {
    private final SmallBindBankCardFragment fragment;

    SmallBindBankCardSendCodeListener(final SmallBindBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallBindBankCardFragment fragment = this.fragment;
        // Disabled first, so further taps are ignored while the request runs. Nothing in this
        // listener turns the button back on.
        fragment.binding.sendCodeButton.setEnabled(false);
        ((BankCardBindPresenter2) fragment.resolvePresenter()).requestSmsCode(String.valueOf(fragment.binding.cardNumberInput.getText()).replaceAll(" ", ""));
    }
}
