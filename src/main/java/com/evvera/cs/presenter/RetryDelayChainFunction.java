/*
 * Shared Function that maps any input to a timer Observable emitting once after two seconds. The
 * delay stays the same on every call and does not depend on the input.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class RetryDelayChainFunction implements Function {
    static final Function INSTANCE = new RetryDelayChainFunction();

    private RetryDelayChainFunction() {
    }

    @Override
    public final Object apply(Object p0) {
        return Observable.timer(2, TimeUnit.SECONDS);
    }
}
