/*
 * Error consumer for the card upload. It ignores the error and calls cancelCountDown, which
 * disposes the countdown and clears the card.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class VerifyErrorConsumer implements Consumer {
    private final BankCardBindPresenter presenter;

    VerifyErrorConsumer(BankCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        presenter.cancelCountDown();
    }
}
