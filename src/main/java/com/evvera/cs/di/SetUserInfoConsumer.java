/*
 * Replaces UserManagerImpl's cached userInfo with each received UserProfileWrapper. A null value
 * clears the cache, and any other type throws ClassCastException.
 */
package com.evvera.cs.di;

import com.evvera.cs.model.UserProfileWrapper;

import io.reactivex.functions.Consumer;

final class SetUserInfoConsumer implements Consumer {
    private final UserManagerImpl userManager;

    SetUserInfoConsumer(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Object o) {
        userManager.userInfo = (UserProfileWrapper) o;
    }
}
