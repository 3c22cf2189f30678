/*
 * Runs after the READ_SMS request. A grant continues with authRepository.isLoggedIn(). A denial
 * emits false instead of ending the stream, so the following SendVerificationCodeFunction still
 * runs.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SmsPermissionGate implements Function {
    private final BankCardBindPresenter presenter;

    SmsPermissionGate(BankCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object smsPermissionGranted) {
        BankCardBindPresenter presenter = this.presenter;
        Boolean aBoolean = (Boolean) smsPermissionGranted;
        return aBoolean
                ? presenter.authRepository.isLoggedIn()
                : Observable.just(false);
    }
}
