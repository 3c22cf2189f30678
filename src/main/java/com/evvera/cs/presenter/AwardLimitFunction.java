package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the award limit precondition request instead.
 */
final class AwardLimitFunction implements Function {
    private final LoanPresenter presenter;

    AwardLimitFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The emitted value is unused; only the presenter's apiService call matters.
     */
    @Override
    public final Object apply(Object p0) {
        return this.presenter.apiService.getAwardLimitPrecondition();
    }
}
