/*
 * RxJava consumer for the verify-code countdown that records each emitted Long as a duration under
 * a fixed analytics id.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class SmallWithdrawCashVerifyCountdownConsumer implements Consumer {
    private final SmallWithdrawCashVerifyCodeFragment fragment;

    SmallWithdrawCashVerifyCountdownConsumer(final SmallWithdrawCashVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object x) {
        final SmallWithdrawCashVerifyCodeFragment fragment = this.fragment;
        // The cast requires Long items; other types throw ClassCastException, and null throws at
        // longValue().
        final Long time = (Long) x;
        fragment.getOrCreatePresenter();
        StatisticsManager.trackDuration("1000045", time.longValue());
    }
}
