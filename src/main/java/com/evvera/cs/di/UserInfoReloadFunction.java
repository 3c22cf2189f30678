/*
 * Discards whatever it receives and hands back userManager.reloadUserInfo() as the next step of
 * the chain.
 */
package com.evvera.cs.di;

import io.reactivex.functions.Function;

final class UserInfoReloadFunction implements Function {
    private final UserManagerImpl userManager;

    UserInfoReloadFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final Object apply(Object o) {
        return userManager.reloadUserInfo();
    }
}
