package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class GpsLocationFetcher2 implements Function {

    private final LoanPresenter2 presenter;

    GpsLocationFetcher2(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the prompt result and runs the location step from checkGpsFirst.
     */
    @Override public Object apply(Object o) throws Exception {
        return presenter.checkGpsFirst();
    }
}
