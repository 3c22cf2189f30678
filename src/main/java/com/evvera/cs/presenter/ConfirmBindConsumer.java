/*
 * Success callback for bindBankCard's upload: it ignores the response and calls confirmOrder with
 * the card number captured when the upload started, so the order flow sees exactly what was
 * uploaded.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class ConfirmBindConsumer implements Consumer {
    private final BankCardBindPresenter2 presenter;
    private final CharSequence number;

    ConfirmBindConsumer(BankCardBindPresenter2 presenter, CharSequence number) {
        this.presenter = presenter;
        this.number = number;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.confirmOrder(this.number);
    }
}
