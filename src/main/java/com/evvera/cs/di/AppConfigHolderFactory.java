/*
 * Builds AppConfigHolderImpl instances for dependency injection. Each get() pulls a fresh
 * AppConfig from the supplied provider and wraps it in a new holder, with no caching between
 * calls.
 */
package com.evvera.cs.di;

import com.evvera.cs.core.AppConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigHolderFactory implements Factory<AppConfigHolderImpl> {
    private final Provider<AppConfig> provider;

    private AppConfigHolderFactory(Provider<AppConfig> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * The constructor is private, so create is the only way to obtain this factory.
     */
    public static Factory<AppConfigHolderImpl> create(Provider<AppConfig> provider) {
        return new AppConfigHolderFactory(provider);
    }

    @Override
    public final AppConfigHolderImpl get() {
        return new AppConfigHolderImpl(provider.get());
    }
}
