/*
 * Applies the same handling to a Boolean login result. Any non-null value stores the login flag
 * and this mobile number, calls onLoginSucceeded, posts LoginStatusChangedEvent(1) and emits true.
 * A null value emits false.
 */
package com.evvera.cs.di;

import com.evvera.cs.bus.EventBus;
import com.evvera.cs.event.LoginStatusChangedEvent;

import io.reactivex.functions.Function;

final class MobileLoginResultFunctionAlt implements Function {
    private final UserManagerImpl userManager;
    private final String mobile;

    MobileLoginResultFunctionAlt(UserManagerImpl userManager, String mobile) {
        this.userManager = userManager;
        this.mobile = mobile;
    }

    @Override
    public final Object apply(Object value) {
        UserManagerImpl userManager = this.userManager;
        String mobile = this.mobile;
        // An input that is not a Boolean fails this cast with ClassCastException before any state
        // changes.
        Boolean response = (Boolean) value;

        if (response != null) {
            // Written in a single synchronous commit so that both values are stored before
            // onLoginSucceeded and the event run.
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
