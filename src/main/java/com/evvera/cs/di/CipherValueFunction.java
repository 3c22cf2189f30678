/*
 * Maps an ApiResponse that carries a SaltResponse to a String. It passes the salt and the stored
 * key to AmountFormatter2.encrypt, and returns an empty string when the response has no data.
 */
package com.evvera.cs.di;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.SaltResponse;
import com.evvera.cs.utils.crypto.AmountFormatter2;

import io.reactivex.functions.Function;

final class CipherValueFunction implements Function {
    private final String key;

    CipherValueFunction(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        String key = this.key;
        ApiResponse<SaltResponse> response = (ApiResponse) o;

        if (response.data == null) {
            return "";
        }
        return AmountFormatter2.encrypt(response.data.salt, String.valueOf(key));
    }
}
