package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RetryHandler implements Function {

    static final Function instance = new RetryHandler();

    private RetryHandler() {}

    /**
     * Each error either ends retrying (ApiException) or triggers a resubscribe 2 s later.
     */
    @Override public Object apply(Object obs) {
        return ((Observable) obs).flatMap(RetryErrorFilter2.instance)
                .flatMap(RetryDelay.instance);
    }
}
