/*
 * For each upstream item, subscribes to StatisticsManager.isEnabledStream, moves its emissions
 * onto the presenter's main scheduler, and then flat-maps each one to ReceiveStateFunction, which
 * returns presenter.withdrawXjd.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ObserveLimitFlatMapFunction implements Function<Object, Observable<?>> {
    private final LoanPresenter presenter;

    ObserveLimitFlatMapFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<?> apply(Object p0) {
        // The flat-map step comes after observeOn, so withdrawXjd is called on mainScheduler.
        return StatisticsManager.isEnabledStream().observeOn(this.presenter.mainScheduler).flatMap(new ReceiveStateFunction(this.presenter));
    }
}
