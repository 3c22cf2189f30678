/*
 * Handles a Boolean login result. Any non-null value, true or false, marks the user as logged in,
 * remembers the mobile number, calls onLoginSucceeded, posts LoginStatusChangedEvent(1) and emits
 * true.
 */
package com.evvera.cs.di;

import com.evvera.cs.bus.EventBus;
import com.evvera.cs.event.LoginStatusChangedEvent;

import io.reactivex.functions.Function;

final class MobileLoginResultFunction implements Function {
    private final UserManagerImpl userManager;
    private final String mobile;

    MobileLoginResultFunction(UserManagerImpl userManager, String mobile) {
        this.userManager = userManager;
        this.mobile = mobile;
    }

    @Override
    public final Object apply(Object value) {
        UserManagerImpl userManager = this.userManager;
        String mobile = this.mobile;
        // A non-Boolean input throws ClassCastException here. A null input emits false and changes
        // no state.
        Boolean response = (Boolean) value;

        if (response != null) {
            // Both keys go into one synchronous commit, so the login flag and the last mobile
            // number are stored together.
            userManager.preferences.edit()
                    .putBoolean("UserManagerImpl_user_login", true)
                    .putString("UserManagerImpl_user_last_mobile", mobile)
                    .commit();
            userManager.onLoginSucceeded();
            EventBus.post(new LoginStatusChangedEvent(1));
            return true;
        }

        return false;
    }
}
