/*
 * Click handler on the bank-card screen. It records event 1000214, then casts the presenter to
 * BankCardBindPresenter2 and asks it to scan a bank card. The event is logged before the cast, so
 * it is recorded even if the cast fails.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.BankCardBindPresenter2;

final class BindBankCardClickListener implements View.OnClickListener {
    private final SmallBindBankCardFragment fragment;

    BindBankCardClickListener(SmallBindBankCardFragment smallBindBankCardFragment) {
        this.fragment = smallBindBankCardFragment;
    }

    @Override
    public final void onClick(View view) {
        SmallBindBankCardFragment smallBindBankCardFragment = this.fragment;
        StatisticsManager.trackEvent("1000214");
        ((BankCardBindPresenter2) smallBindBankCardFragment.resolvePresenter()).scanBankCard();
    }
}
