package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class DiscountCardTrialChainFunction implements Function {
    static final Function INSTANCE = new DiscountCardTrialChainFunction();

    private DiscountCardTrialChainFunction() {
    }

    /**
     * Given a stream of errors, an ApiException ends it with that error, and others emit after two
     * seconds.
     */
    @Override
    public final Object apply(Object p0) {
        return ((Observable) p0).flatMap(ErrorPassFunction.INSTANCE).flatMap(RetryDelayFunction2.INSTANCE);
    }
}
