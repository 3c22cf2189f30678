/*
 * Ignores its input and returns a ticker that emits 0 at once, then 1, 2 and so on each second. It
 * never completes on its own, so requestSmsCode ends it with take(61).
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class IntervalFunction3 implements Function<Object, Observable<Long>> {
    static final Function<Object, Observable<Long>> INSTANCE = new IntervalFunction3();

    private IntervalFunction3() {
    }

    @Override
    public final Observable<Long> apply(Object obj) {
        return Observable.interval(0, 1, TimeUnit.SECONDS);
    }
}
