package com.evvera.cs.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * Activity-scoped module: holds the Activity a per-activity component injects into.
 */
@Module
public class ActivityModule {

    final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
