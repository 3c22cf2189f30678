/*
 * Function that ignores its input and returns the presenter's withdrawXjd source.
 * ObserveLimitFlatMapFunction uses it to flat-map each isEnabledStream item.
 */
package com.evvera.cs.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class ReceiveStateFunction implements Function<Object, ObservableSource<?>> {
    private final LoanPresenter presenter;

    ReceiveStateFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<?> apply(Object p0) throws Exception {
        return this.presenter.withdrawXjd();
    }
}
