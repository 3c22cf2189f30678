/*
 * Ignores its input and returns a timer that emits once after two seconds and then completes. In a
 * retryWhen handler, that single emission triggers the resubscription.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class RetryDelayTimer implements Function {
    static final Function INSTANCE = new RetryDelayTimer();

    private RetryDelayTimer() {
    }

    @Override
    public final Object apply(Object o) {
        return Observable.
                timer(2, TimeUnit.SECONDS);
    }
}
