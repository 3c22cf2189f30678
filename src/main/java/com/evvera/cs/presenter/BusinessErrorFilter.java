/*
 * Classifies each error inside the retryWhen handler that RetryHandlerFactory builds.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BusinessErrorFilter implements Function {
    static final Function INSTANCE = new BusinessErrorFilter();

    private BusinessErrorFilter() {
    }

    // An ApiException stops the retries, any other error is retried.
    @Override
    public final Object apply(Object o) {
        // A non-ApiException comes back as an item, so RetryDelayTimer can wait before the retry.
        // The returned error ends the retry stream, and the source with it.
        Throwable throwable = (Throwable) o;
        return throwable instanceof ApiException
                ? Observable.error(throwable)
                : Observable.just(throwable);
    }
}
