package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ActivationFunction implements Function<Object, Observable<Boolean>> {
    private final LoanPresenter presenter;

    ActivationFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores its input and uploads the device data for the xjd_activation business type.
     */
    @Override
    public final Observable<Boolean> apply(Object p0) {
        return this.presenter.trackerHelper.hasPermission("xjd_activation");
    }
}
