/*
 * Ignores the incoming Boolean and switches to the presenter's fetchGpsRetry() stream, so each
 * upstream emission starts that call and its items replace the original value.
 */
package com.evvera.cs.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class LoanFetchFunction implements Function<Boolean, ObservableSource<Boolean>> {
    private final LoanPresenter2 presenter;

    LoanFetchFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<Boolean> apply(Boolean obj) throws Exception {
        return this.presenter.fetchGpsRetry();
    }
}
