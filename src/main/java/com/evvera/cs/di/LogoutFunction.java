/*
 * Ignores its input and returns whatever apiService.logoutOnXyf() produces, so a chain can switch
 * to the logout call.
 */
package com.evvera.cs.di;

import io.reactivex.functions.Function;

final class LogoutFunction implements Function {
    private final UserManagerImpl userManager;

    LogoutFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final Object apply(Object o) {
        return userManager.apiService.logoutOnXyf();
    }
}
