/*
 * ApiException callback for bindBankCard's upload: it ignores the exception and calls
 * onCountdownError, which tracks an event and submits the form.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class TimeoutErrorConsumer implements Consumer {
    private final BankCardBindPresenter2 presenter;

    TimeoutErrorConsumer(BankCardBindPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onCountdownError();
    }
}
