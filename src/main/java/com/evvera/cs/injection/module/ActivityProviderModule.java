package com.evvera.cs.injection.module;

import android.app.Activity;

import com.evvera.cs.di.module.ActivityModule_ProvideActivityFactory;

import dagger.internal.Factory;

/**
 * Dagger factory for the Activity held by an ActivityModule.
 */
public final class ActivityProviderModule {

    private ActivityProviderModule() {
    }

    public static Factory<Activity> provideActivity(ActivityModule module) {
        return ActivityModule_ProvideActivityFactory.create(module);
    }
}
