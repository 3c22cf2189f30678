package com.evvera.cs.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Activity-scoped module of the ActivityComponent: the di.module ActivityModule under the name
 * this package uses.
 */
@Module
public class ActivityModule extends com.evvera.cs.di.module.ActivityModule {

    public ActivityModule(Activity activity) {
        super(activity);
    }
}
