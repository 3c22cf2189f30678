/*
 * Ignores the incoming value and returns userManager.reloadUserInfo(), so the chain continues with
 * a new user-info load.
 */
package com.evvera.cs.di;

import io.reactivex.functions.Function;

final class UserInfoMapper implements Function {
    private final UserManagerImpl userManager;

    UserInfoMapper(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final Object apply(Object o) {
        return userManager.reloadUserInfo();
    }
}
