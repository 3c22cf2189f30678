/*
 * Shared Function that turns any input into a timer Observable firing once after a fixed two
 * seconds, whatever value it receives.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class RetryDelayFunction2 implements Function {
    static final Function INSTANCE = new RetryDelayFunction2();

    private RetryDelayFunction2() {
    }

    @Override
    public final Object apply(Object p0) {
        return Observable.timer(2, TimeUnit.SECONDS);
    }
}
