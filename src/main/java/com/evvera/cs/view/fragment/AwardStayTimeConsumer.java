/*
 * Consumer fed a Long duration. It resolves the fragment's presenter and reports the value as
 * duration event 1000131; any non-Long item throws ClassCastException.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class AwardStayTimeConsumer implements Consumer {
    private final SmallAwardBaseInfoFragment fragment;

    AwardStayTimeConsumer(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.resolvePresenter();
        StatisticsManager.trackDuration("1000131", ((Long) obj).longValue());
    }
}
