package com.evvera.cs.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Activity of an ActivityModule.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {

    private final ActivityModule module;

    private ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    @Override
    public Activity get() {
        return Preconditions.checkNotNull(module.activity,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
