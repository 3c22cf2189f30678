/*
 * Ignores the item and calls onRequestDone on the bank-card presenter, which leaves its form
 * disabled, the opposite of handleError.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class RequestDoneConsumer implements Consumer {
    private final BankCardBindPresenter2 presenter;

    public RequestDoneConsumer(BankCardBindPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onRequestDone();
    }
}
