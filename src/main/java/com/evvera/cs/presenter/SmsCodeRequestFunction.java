/*
 * Sends the bind-card SMS code request for requestSmsCode and ignores the permission result it
 * receives. getVerificationCode gets the mobile from getPhone(), the stored value, and the fixed
 * arguments "sms", "cash" and "bind_card".
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SmsCodeRequestFunction implements Function<Object, Observable<ApiResponse<String>>> {
    private final BankCardBindPresenter2 presenter;
    /**
     * Holds requestSmsCode's checked argument (non-empty, at least 6 characters), not the mobile.
     */
    private final String phone;

    SmsCodeRequestFunction(BankCardBindPresenter2 presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public final Observable<ApiResponse<String>> apply(Object obj) {
        BankCardBindPresenter2 bankCardBindPresenter2 = this.presenter;
        return bankCardBindPresenter2.apiService.getVerificationCode(bankCardBindPresenter2.getPhone(), this.phone, "sms", "cash", "bind_card");
    }
}
