/*
 * Ignores its input and returns Observable.interval emitting 0, 1, 2, ... The first tick comes at
 * once, then one each second. The interval never completes by itself and runs on RxJava's
 * computation scheduler. Callers therefore cap it with take and switch to the main thread with
 * observeOn.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class CountDownIntervalFactory implements Function<Object, Observable<Long>> {
    static final Function<Object, Observable<Long>> INSTANCE = new CountDownIntervalFactory();

    private CountDownIntervalFactory() {
    }

    @Override
    public final Observable<Long> apply(Object o) {
        return Observable.
                interval(
                        0,
                        1,
                        TimeUnit.SECONDS
                );
    }
}
