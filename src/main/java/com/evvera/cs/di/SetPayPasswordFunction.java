/*
 * Turns a salt response into a pay-password request. AmountFormatter2 encrypts the password with
 * the salt, the result is sent through apiService.setPayPassword, and the call's result becomes
 * the chain's next source.
 */
package com.evvera.cs.di;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.SaltResponse;
import com.evvera.cs.utils.crypto.AmountFormatter2;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class SetPayPasswordFunction implements Function {
    private final UserManagerImpl userManager;
    private final CharSequence password;

    SetPayPasswordFunction(UserManagerImpl userManager, CharSequence password) {
        this.userManager = userManager;
        this.password = password;
    }

    @Override
    public final Object apply(Object o) {
        UserManagerImpl userManager = this.userManager;
        CharSequence password = this.password;

        ApiResponse<SaltResponse> response = (ApiResponse) o;
        // Without salt data this returns Observable.empty() and no request is made. A null response itself
        // throws NullPointerException.
        if (response.data == null) {
            return Observable.empty();
        }
        // String.valueOf turns the stored CharSequence into the String that encrypt takes.
        String cipherValue = AmountFormatter2.encrypt(response.data.salt, String.valueOf(password));
        return userManager.apiService.setPayPassword(cipherValue);
    }
}
