package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ErrorRetryChainFunction implements Function {
    static final Function INSTANCE = new ErrorRetryChainFunction();

    private ErrorRetryChainFunction() {
    }

    /**
     * Same chain as ErrorRetryFunction: an ApiException ends it, and other errors resume after two
     * seconds.
     */
    @Override
    public final Object apply(Object p0) {
        return ((Observable) p0).flatMap(ErrorPassChainFunction.INSTANCE).flatMap(RetryDelayChainFunction.INSTANCE);
    }
}
