/*
 * Ignores the incoming Boolean and switches to the presenter's retryGps() stream; each upstream
 * emission starts that call, and only its results continue downstream.
 */
package com.evvera.cs.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class ProductFetchFunction implements Function<Boolean, ObservableSource<Boolean>> {
    private final LoanPresenter2 presenter;

    ProductFetchFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<Boolean> apply(Boolean obj) throws Exception {
        return this.presenter.retryGps();
    }
}
