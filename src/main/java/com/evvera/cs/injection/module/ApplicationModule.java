package com.evvera.cs.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Application held by a CoreModule.
 */
public final class ApplicationModule implements Factory<Application> {

    private final CoreModule module;

    private ApplicationModule(CoreModule module) {
        this.module = module;
    }

    public static Factory<Application> provideApplication(CoreModule module) {
        return new ApplicationModule(module);
    }

    @Override
    public Application get() {
        return Preconditions.checkNotNull(module.application,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
