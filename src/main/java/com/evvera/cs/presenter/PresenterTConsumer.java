/*
 * Calls the presenter's dismissFlow for each item it receives, ignoring the item itself. A thrown
 * exception goes to the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class PresenterTConsumer implements Consumer {
    private final ActivationPresenter presenter;

    PresenterTConsumer(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) throws Exception {
        presenter.dismissFlow();
    }
}
