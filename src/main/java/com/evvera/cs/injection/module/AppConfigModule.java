package com.evvera.cs.injection.module;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.di.AppConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds AppConfig to AppConfigImpl.
 */
public final class AppConfigModule implements Factory<AppConfig> {

    private final Provider<AppConfigImpl> implProvider;

    private AppConfigModule(Provider<AppConfigImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static Factory<AppConfig> provideAppConfig(FileModule module, Provider<AppConfigImpl> implProvider) {
        return new AppConfigModule(implProvider);
    }

    @Override
    public AppConfig get() {
        return Preconditions.checkNotNull(implProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
