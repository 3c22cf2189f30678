/*
 * retryWhen handler for verification polling. RetryErrorFilter lets each non-ApiException error
 * through as an item, and VerifyRetryDelayTimer delays it two seconds before the retry. An
 * ApiException ends the stream, and the retries have no count limit.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class VerifyRetryHandlerFactory implements Function {
    static final Function INSTANCE = new VerifyRetryHandlerFactory();

    private VerifyRetryHandlerFactory() {
    }

    @Override
    public final Object apply(Object o) {
        return ((Observable<Throwable>) o)
                .flatMap(RetryErrorFilter.INSTANCE)
                .flatMap(VerifyRetryDelayTimer.INSTANCE);
    }
}
