package com.evvera.cs.injection.module;

import android.app.Application;

import dagger.Module;

/**
 * App-wide module: holds the Application that the app-level providers hand out.
 */
@Module
public class CoreModule {

    final Application application;

    public CoreModule(Application application) {
        this.application = application;
    }
}
