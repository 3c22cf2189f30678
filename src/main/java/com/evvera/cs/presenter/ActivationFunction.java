package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class ActivationFunction implements Function {
    private final LoanPresenter presenter;

    ActivationFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores its input and records the xjd_activation event through trackerHelper.
     */
    @Override
    public final Object apply(Object p0) {
        return this.presenter.trackerHelper.trackEvent("xjd_activation");
    }
}
