package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Ignores its input; every call returns a new single-tick timer firing after two seconds.
 */
final class DelayTwoSeconds implements Function {
    static final Function INSTANCE = new DelayTwoSeconds();

    private DelayTwoSeconds() {
    }

    @Override
    public final Object apply(Object o) {
        return Observable.timer(2, TimeUnit.SECONDS);
    }
}
