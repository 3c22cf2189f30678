/*
 * RxJava consumer for the verify screen's timer stream that records each emitted Long as a
 * duration under a fixed analytics id.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class SmallWithdrawCashVerifyTimerConsumer implements Consumer {
    private final SmallWithdrawCashVerifyCodeFragment fragment;

    SmallWithdrawCashVerifyTimerConsumer(final SmallWithdrawCashVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object x) {
        final SmallWithdrawCashVerifyCodeFragment fragment = this.fragment;
        // Items must be Long: other types throw ClassCastException, and a null item throws
        // NullPointerException when unboxed.
        final Long time = (Long) x;
        fragment.getOrCreatePresenter();
        StatisticsManager.trackDuration("1000174", time.longValue());
    }
}
