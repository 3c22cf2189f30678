/*
 * Ignores the upstream value and returns what presenter.requestLocation() gives, so a flatMap
 * continues with it. Exceptions it throws go to the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class PresenterEInvoker implements Function {
    private final ActivationPresenter presenter;

    PresenterEInvoker(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object $ignore) throws Exception {
        return presenter.requestLocation();
    }
}
