package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the active limit indicator request from apiService.
 */
final class ActiveLimitFunction implements Function {
    private final LoanPresenter presenter;

    ActiveLimitFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object p0) {
        return this.presenter.apiService.getActiveLimitIndicator();
    }
}
