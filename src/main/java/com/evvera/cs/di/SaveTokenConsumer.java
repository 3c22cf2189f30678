/*
 * Stores the token from a token response on UserManagerImpl and persists it in preferences. A null
 * response is ignored. A response whose token is missing or empty logs an error and leaves
 * preferences untouched.
 */
package com.evvera.cs.di;

import android.text.TextUtils;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.TokenResponse;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class SaveTokenConsumer implements Consumer {
    private final UserManagerImpl userManager;

    SaveTokenConsumer(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Object o) {
        UserManagerImpl userManager = this.userManager;
        ApiResponse<TokenResponse> object = (ApiResponse) o;

        if (object != null) {
            // The in-memory token is replaced even when it ends up empty or null. A previously
            // saved token stays in preferences in that case.
            userManager.token = object.data == null ? "" : object.data.token;

            if (TextUtils.isEmpty(userManager.token)) {
                Timber.e("server response error! no token value attach!");
            } else {
                userManager.preferences.edit().putString("UserManagerImpl_user_token", userManager.token)
                        .commit();
            }
        }
    }
}
