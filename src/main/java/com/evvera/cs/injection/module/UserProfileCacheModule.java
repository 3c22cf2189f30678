package com.evvera.cs.injection.module;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CacheStore;
import com.evvera.cs.di.FileCacheStore;
import com.evvera.cs.model.UserProfileWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the file store that keeps the signed-in user's profile in the cache folder.
 */
public final class UserProfileCacheModule implements Factory<CacheStore<UserProfileWrapper>> {

    private final Provider<AppConfig> appConfigProvider;

    private UserProfileCacheModule(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<CacheStore<UserProfileWrapper>> provideUserProfileCache(DataCacheModule module, Provider<AppConfig> appConfigProvider) {
        return new UserProfileCacheModule(appConfigProvider);
    }

    @Override
    public CacheStore<UserProfileWrapper> get() {
        return new FileCacheStore<UserProfileWrapper>(appConfigProvider.get().getCacheDir(), "user_profile.json");
    }
}
