package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class RetryDelay implements Function {

    static final Function instance = new RetryDelay();

    private RetryDelay() { }

    /**
     * Waits 2 s before the resubscribe; the error value is ignored.
     */
    @Override public Object apply(Object throwable) {
        return Observable.timer(2, TimeUnit.SECONDS);
    }
}
