/*
 * Ignores each item and calls the presenter's stopLoading, which clears the view's card flag. An
 * exception from stopLoading passes on to the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class CardNumberCheckConsumer implements Consumer {
    private final BankCardBindPresenter presenter;

    public CardNumberCheckConsumer(BankCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) throws Exception {
        presenter.stopLoading();
    }
}
