/*
 * Ignores the upstream value and returns presenter.requestGpsPermission(), so a flatMap continues
 * with that step. Thrown exceptions reach the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class PresenterIInvoker implements Function {
    private final ActivationPresenter presenter;

    PresenterIInvoker(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object $ignore) throws Exception {
        return presenter.requestGpsPermission();
    }
}
