/*
 * Builds a retryWhen handler. Each non-ApiException error is retried two seconds later, with no
 * limit on the count. An ApiException ends the retries and reaches the subscriber.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RetryHandlerFactory implements Function {
    static final Function INSTANCE = new RetryHandlerFactory();

    private RetryHandlerFactory() {
    }

    @Override
    public final Object apply(Object o) {
        return ((Observable<Throwable>) o).flatMap(BusinessErrorFilter.INSTANCE)
                .flatMap(RetryDelayTimer.INSTANCE);
    }
}
