package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Discards its input and hands the chain to fetchGpsRetry on the presenter.
 */
final class LoanFetchFunction implements Function {
    private final LoanPresenter2 presenter;

    LoanFetchFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.presenter.fetchGpsRetry();
    }
}
