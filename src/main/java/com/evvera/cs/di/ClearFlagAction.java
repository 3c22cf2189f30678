/*
 * When run, resets UserManagerImpl's refreshing flag to false. It is the counterpart of
 * SetFlagTrueConsumer, which sets the flag to true.
 */
package com.evvera.cs.di;

import io.reactivex.functions.Action;

final class ClearFlagAction implements Action {
    private final UserManagerImpl userManager;

    ClearFlagAction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void run() {
        userManager.refreshing = false;
    }
}
