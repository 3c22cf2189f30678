package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores its input and switches the chain to the presenter's retryGps stream.
 */
final class ProductFetchFunction implements Function {
    private final LoanPresenter2 presenter;

    ProductFetchFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.presenter.retryGps();
    }
}
