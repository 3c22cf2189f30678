/*
 * Ignores the upstream value and returns what presenter.requestGpsCheck() gives, for use in a
 * flatMap. Exceptions it throws go to the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class PresenterSInvoker implements Function {
    private final ActivationPresenter presenter;

    PresenterSInvoker(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object $ignore) throws Exception {
        return presenter.requestGpsCheck();
    }
}
