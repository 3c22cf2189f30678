/*
 * Caches user info from a response and records whether the user is verified, then returns
 * apiService.getXyfUserInfo() so the chain moves on to the next request. The cached wrapper is
 * created when it is missing, even if the response has no data.
 */
package com.evvera.cs.di;

import android.text.TextUtils;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.model.UserProfileWrapper;

import io.reactivex.functions.Function;

final class UserAuthInfoFunction implements Function {
    private final UserManagerImpl userManager;

    UserAuthInfoFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final Object apply(Object o) {
        UserManagerImpl userManager = this.userManager;
        ApiResponse<UserInfo> response = (ApiResponse) o;

        if (response != null) {
            UserInfo userInfo = response.data;

            if (userManager.userInfo == null) {
                userManager.userInfo = new UserProfileWrapper();
            }
            if (userInfo != null) {
                userManager.userInfo.userInfo = userInfo;
                // The flag is true only when name, idCardNumber and mobile are all non-empty. For
                // example, a missing idCardNumber stores false.
                userManager.preferences.edit().putBoolean("UserManagerImpl_user_auth",
                        !TextUtils.isEmpty(userInfo.name) && userInfo.name.length() > 0 &&
                                !TextUtils.isEmpty(userInfo.idCardNumber) && userInfo.idCardNumber
                                .length() > 0 && !TextUtils.isEmpty(userInfo.mobile) &&
                                userInfo.mobile.length() > 0).commit();
            }
        }

        // Also reached for a null response, so the follow-up request is made in every case.
        return userManager.apiService.getXyfUserInfo();
    }
}
