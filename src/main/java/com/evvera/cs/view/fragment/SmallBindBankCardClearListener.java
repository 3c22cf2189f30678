/*
 * Reset handler for the bind-bank-card form. It records one analytics event, then sets both the
 * card number input and the SMS code input to empty text.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class SmallBindBankCardClearListener implements View.OnClickListener {
    private final SmallBindBankCardFragment fragment;

    SmallBindBankCardClearListener(final SmallBindBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallBindBankCardFragment fragment = this.fragment;
        StatisticsManager.trackEvent("1000167");
        // Both fields are cleared by the same tap, so the card number and code never stay out of
        // step with each other.
        fragment.binding.cardNumberInput.setText("");
        fragment.binding.smsCodeInput.setText("");
    }
}
