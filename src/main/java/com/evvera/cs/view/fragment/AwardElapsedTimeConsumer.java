/*
 * Consumer fed a Long duration. It resolves the fragment's presenter and reports the value as
 * duration event 1000129; a non-Long item throws ClassCastException.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class AwardElapsedTimeConsumer implements Consumer {
    private final SmallAwardBaseInfoFragment fragment;

    AwardElapsedTimeConsumer(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.resolvePresenter();
        StatisticsManager.trackDuration("1000129", ((Long) obj).longValue());
    }
}
