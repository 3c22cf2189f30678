/*
 * A stateless singleton that maps any input to a ticker emitting 0, 1, 2 and so on once per
 * second, with the first tick sent without delay.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class IntervalFunction implements Function<Object, Observable<Long>> {
    static final Function<Object, Observable<Long>> INSTANCE = new IntervalFunction();

    private IntervalFunction() {}

    @Override
    public final Observable<Long> apply(Object value) {
        return Observable.interval(0L, 1L, TimeUnit.SECONDS);
    }
}
