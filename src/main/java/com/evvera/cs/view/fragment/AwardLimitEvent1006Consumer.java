/*
 * Records a Long duration emitted by an RxJava stream under a fixed statistics key, calling the
 * award limit fragment's resolvePresenter first.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class AwardLimitEvent1006Consumer implements Consumer {

    private final AwardLimitFragment fragment;

    AwardLimitEvent1006Consumer(AwardLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        AwardLimitFragment fragment = this.fragment;
        // Any item that is not a Long throws ClassCastException here.
        Long aLong = (Long) o;
        fragment.resolvePresenter();
        StatisticsManager.trackDuration("1000006", aLong.longValue());
    }
}
