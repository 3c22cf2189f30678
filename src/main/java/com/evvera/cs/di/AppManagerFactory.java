/*
 * Supplies AppManagerImpl for dependency injection and builds a new manager from the provider's
 * Application on every get() call. The manager's constructor registers lifecycle callbacks, so
 * each get() attaches one more tracker to the Application.
 */
package com.evvera.cs.di;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppManagerFactory implements Factory<AppManagerImpl> {
    private final Provider<Application> application;

    private AppManagerFactory(Provider<Application> application) {
        assert application != null;
        this.application = application;
    }

    public static Factory<AppManagerImpl> create(Provider<Application> application) {
        return new AppManagerFactory(application);
    }

    @Override
    public final AppManagerImpl get() {
        return new AppManagerImpl(
                application.get());
    }
}
