/*
 * Ignores the upstream value and requests an SMS code for the captured card number. It reads the
 * phone from getPhone at the moment apply runs, and sends the fixed strings "sms", "cash" and
 * "bind_card" with every request. Each response it returns starts the countdown.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class SendVerificationCodeFunction implements Function {
    private final BankCardBindPresenter presenter;

    private final String cardNumber;

    SendVerificationCodeFunction(BankCardBindPresenter presenter, String cardNumber) {
        this.presenter = presenter;
        this.cardNumber = cardNumber;
    }

    @Override
    public final Object apply(Object o) {
        BankCardBindPresenter presenter = this.presenter;
        String cardNumber = this.cardNumber;
        return presenter.apiService.getVerificationCode(presenter.getPhone(), cardNumber, "sms", "cash", "bind_card");
    }
}
