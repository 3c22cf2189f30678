/*
 * Records a completed logout. It clears the stored login flag, lets UserManagerImpl run
 * onLogoutSucceeded, posts LoginStatusChangedEvent(3) and emits true.
 */
package com.evvera.cs.di;

import com.evvera.cs.bus.EventBus;
import com.evvera.cs.event.LoginStatusChangedEvent;

import io.reactivex.functions.Function;

final class LogoutSuccessFunction implements Function {
    private final UserManagerImpl userManager;

    LogoutSuccessFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final Object apply(Object o) {
        UserManagerImpl userManager = this.userManager;
        // commit() writes synchronously, so the flag is stored before listeners of the event
        // posted below react.
        userManager.preferences.edit().putBoolean("UserManagerImpl_user_login", false).commit();
        userManager.onLogoutSucceeded();
        EventBus.post(new LoginStatusChangedEvent(3));
        return true;
    }
}
