/*
 * A consumer that ignores the emitted value and calls the presenter's onCreateOrderSuccess once
 * for each emission of the chain.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class ContractRetryConsumer implements Consumer {
    private final WithdrawPresenter presenter;

    public ContractRetryConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        presenter.onCreateOrderSuccess();
    }
}
