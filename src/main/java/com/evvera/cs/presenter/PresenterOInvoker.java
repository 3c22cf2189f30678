/*
 * Ignores the upstream value and returns presenter.requestLocationAgain(), so a flatMap continues
 * with that step. Thrown exceptions reach the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class PresenterOInvoker implements Function {
    private final ActivationPresenter presenter;

    PresenterOInvoker(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object $ignore) throws Exception {
        return presenter.requestLocationAgain();
    }
}
