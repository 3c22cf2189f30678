/*
 * Sets UserManagerImpl's refreshing flag to true for every value received. ClearFlagAction sets it
 * back to false.
 */
package com.evvera.cs.di;

import io.reactivex.functions.Consumer;

final class SetFlagTrueConsumer implements Consumer {
    private final UserManagerImpl userManager;

    SetFlagTrueConsumer(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void accept(Object o) {
        userManager.refreshing = true;
    }
}
