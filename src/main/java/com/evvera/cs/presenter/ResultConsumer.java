/*
 * Ignores the emitted value and calls the presenter's initiateWithdrawal, so each emission from
 * the subscribed chain triggers one call.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class ResultConsumer implements Consumer {
    private final WithdrawPresenter presenter;

    ResultConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        presenter.initiateWithdrawal();
    }
}
