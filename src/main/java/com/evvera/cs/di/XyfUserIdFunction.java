/*
 * Stores operator info from a response on the cached user profile, saves its userId to
 * preferences, persists the whole profile through saveUserInfo and emits true. A null response
 * emits false and saves nothing.
 */
package com.evvera.cs.di;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OperatorInfo;

import io.reactivex.functions.Function;

final class XyfUserIdFunction implements Function {
    private final UserManagerImpl userManager;

    XyfUserIdFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final Object apply(Object o) {
        UserManagerImpl userManager = this.userManager;
        ApiResponse<OperatorInfo> response = (ApiResponse) o;

        if (response != null) {
            OperatorInfo userId = response.data;
            if (userId != null) {
                // userManager.userInfo must already be non-null here. UserAuthInfoFunction creates
                // it when it is missing.
                userManager.userInfo.operator = userId;
                userManager.preferences.edit().putString("UserManagerImpl_xyf_user_id", userId.userId)
                        .commit();
            }
            // Runs even when the response has no data, so the profile is saved as it stands.
            userManager.saveUserInfo(userManager.userInfo);
            return true;
        }
        return false;
    }
}
