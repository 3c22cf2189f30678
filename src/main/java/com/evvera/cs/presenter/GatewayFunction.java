package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class GatewayFunction implements Function {
    private final LoanPresenter presenter;

    GatewayFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores its input and switches to the presenter's getGateWay request.
     */
    @Override
    public final Object apply(Object p0) {
        return this.presenter.apiService.getGateWay();
    }
}
