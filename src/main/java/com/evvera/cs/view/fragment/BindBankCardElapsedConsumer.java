/*
 * Consumer fed a Long duration. It resolves the bank-card fragment's presenter and reports the
 * value as duration event 1000156; items that are not Long throw ClassCastException.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class BindBankCardElapsedConsumer implements Consumer {
    private final SmallBindBankCardFragment fragment;

    BindBankCardElapsedConsumer(SmallBindBankCardFragment smallBindBankCardFragment) {
        this.fragment = smallBindBankCardFragment;
    }

    @Override
    public final void accept(Object obj) {
        SmallBindBankCardFragment smallBindBankCardFragment = this.fragment;
        smallBindBankCardFragment.resolvePresenter();
        StatisticsManager.trackDuration("1000156", ((Long) obj).longValue());
    }
}
