/*
 * Used by VerifyRetryHandlerFactory. An ApiException is re-emitted as an error, which ends the
 * retries. Any other error becomes an item, which lets polling go on.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RetryErrorFilter implements Function {
    static final Function INSTANCE = new RetryErrorFilter();

    private RetryErrorFilter() {
    }

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        return throwable instanceof ApiException
                ? Observable.error(throwable)
                : Observable.just(throwable);
    }
}
