package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RetryErrorFilter2 implements Function {

    static final Function instance = new RetryErrorFilter2();

    private RetryErrorFilter2() { }

    /**
     * ApiException is rethrown, ending retryWhen and reaching the subscriber. Any other Throwable
     * is emitted, so the request is resubscribed.
     */
    @Override public Object apply(Object process) {
        Throwable throwable = (Throwable) process;
        return throwable instanceof ApiException
                ? Observable.error(throwable)
                : Observable.just(throwable);
    }
}
