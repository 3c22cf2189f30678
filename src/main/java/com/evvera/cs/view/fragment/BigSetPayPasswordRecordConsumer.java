/*
 * Reports each Long it receives as a duration under a fixed statistics event, together with the
 * PayPasswordPresenter's trackParams as they stand at that moment.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.PayPasswordPresenter;

import io.reactivex.functions.Consumer;

final class BigSetPayPasswordRecordConsumer implements Consumer<Long> {
    private final BigSetPayPasswordFragment fragment;

    BigSetPayPasswordRecordConsumer(BigSetPayPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long aLong) {
        // Unboxing means a null item throws NullPointerException.
        StatisticsManager.trackDurationWithParams("1000018",
                aLong.longValue(), ((PayPasswordPresenter) fragment.resolvePresenter()).trackParams);
    }
}
