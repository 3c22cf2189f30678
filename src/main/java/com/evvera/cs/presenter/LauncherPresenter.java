package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.UserManager;

import javax.inject.Inject;

/**
 * Holds the tracker and user manager. Neither is null-checked on construction.
 */
public final class LauncherPresenter {
    public final UserManager userManager;
    private final ActivityTracker coreService;

    @Inject
    LauncherPresenter(ActivityTracker coreService, UserManager userManager) {
        this.coreService = coreService;
        this.userManager = userManager;
    }
}
