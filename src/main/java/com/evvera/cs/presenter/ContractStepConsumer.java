/*
 * A consumer that ignores its value and triggers the presenter's onRefresh each time the
 * subscribed chain emits.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class ContractStepConsumer implements Consumer {
    private final WithdrawPresenter presenter;

    ContractStepConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        presenter.onRefresh();
    }
}
