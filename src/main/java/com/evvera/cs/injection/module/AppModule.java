package com.evvera.cs.injection.module;

import com.evvera.cs.App;

import dagger.Module;

/**
 * The CoreModule as App.onCreate builds it, from the App itself.
 */
@Module
public final class AppModule extends CoreModule {

    public AppModule(App app) {
        super(app);
    }
}
