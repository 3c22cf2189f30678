package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

public final class OrderIndexMapper implements Function {
    private final WithdrawPresenter presenter;

    public OrderIndexMapper(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores its input and returns a new order-index request; nothing is subscribed here.
     */
    @Override
    public Object apply(Object response) {
        return presenter.apiService.paydayOrderIndex();
    }
}
