package com.evvera.cs.injection.module;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.di.AppManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds the ActivityTracker to the app's AppManagerImpl.
 */
public final class ActivityTrackerModule implements Factory<ActivityTracker> {

    private final Provider<AppManagerImpl> appManagerProvider;

    private ActivityTrackerModule(Provider<AppManagerImpl> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    public static Factory<ActivityTracker> provideActivityTracker(CoreModule module, Provider<AppManagerImpl> appManagerProvider) {
        return new ActivityTrackerModule(appManagerProvider);
    }

    @Override
    public ActivityTracker get() {
        return Preconditions.checkNotNull(appManagerProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
