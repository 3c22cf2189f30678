/*
 * RxJava consumer for a countdown stream. It casts each emitted item to Long and records it as a
 * duration under a fixed analytics id.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class SmallBindBankCardCountdownConsumer implements Consumer {
    private final SmallBindBankCardFragment fragment;

    SmallBindBankCardCountdownConsumer(final SmallBindBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object x) {
        final SmallBindBankCardFragment fragment = this.fragment;
        // Any non-Long item throws ClassCastException here, and a null item throws
        // NullPointerException at longValue().
        final Long time = (Long) x;
        fragment.resolvePresenter();
        StatisticsManager.trackDuration("1000159", time.longValue());
    }
}
