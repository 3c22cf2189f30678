/*
 * Ignores the error it is given and returns a one-shot two-second timer. Each retry in
 * VerifyRetryHandlerFactory therefore waits two seconds before resubscribing.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class VerifyRetryDelayTimer implements Function {
    static final Function INSTANCE = new VerifyRetryDelayTimer();

    private VerifyRetryDelayTimer() {
    }

    @Override
    public final Object apply(Object o) {
        return Observable.
                timer(2, TimeUnit.SECONDS);
    }
}
