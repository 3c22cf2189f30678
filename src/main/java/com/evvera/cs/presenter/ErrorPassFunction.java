package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stateless shared instance. ApiException and its subclasses are re-raised, and every other value
 * continues unchanged.
 */
final class ErrorPassFunction implements Function {
    static final Function INSTANCE = new ErrorPassFunction();

    private ErrorPassFunction() {
    }

    // API errors are passed on as errors, any other throwable as an item
    @Override
    public final Object apply(Object p0) {
        return p0 instanceof ApiException ? Observable.error((Throwable) p0) : Observable.just(p0);
    }
}
