package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stateless shared instance used by DiscountCardChainFunction. Any value other than an ApiException
 * is emitted as is.
 */
final class ErrorPassChainFunction implements Function {
    static final Function INSTANCE = new ErrorPassChainFunction();

    private ErrorPassChainFunction() {
    }

    // API errors are passed on as errors, any other throwable as an item
    @Override
    public final Object apply(Object p0) {
        return p0 instanceof ApiException ? Observable.error((Throwable) p0) : Observable.just(p0);
    }
}
