package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class DiscountCardChainFunction implements Function {
    static final Function INSTANCE = new DiscountCardChainFunction();

    private DiscountCardChainFunction() {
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
