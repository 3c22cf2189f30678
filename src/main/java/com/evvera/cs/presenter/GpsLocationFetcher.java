package com.evvera.cs.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class GpsLocationFetcher implements Function<Boolean, ObservableSource<Boolean>> {

    private final LoanPresenter2 presenter;

    GpsLocationFetcher(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the prompt result and runs the location step from gpsLocationSource.
     */
    @Override public ObservableSource<Boolean> apply(Boolean o) throws Exception {
        return presenter.gpsLocationSource();
    }
}
