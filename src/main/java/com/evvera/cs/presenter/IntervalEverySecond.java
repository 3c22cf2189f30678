package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Ignores its input; the first tick (0) fires at once, then one tick per second.
 */
final class IntervalEverySecond implements Function {
    static final Function INSTANCE = new IntervalEverySecond();

    private IntervalEverySecond() {
    }

    @Override
    public final Object apply(Object o) {
        return Observable.interval(0, 1, TimeUnit.SECONDS);
    }
}
