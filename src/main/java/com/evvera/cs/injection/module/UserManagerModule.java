package com.evvera.cs.injection.module;

import com.evvera.cs.core.CacheStore;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.di.UserManagerImpl;
import com.evvera.cs.model.TextPair;
import com.evvera.cs.model.UserProfileWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that binds UserManager to UserManagerImpl and hands it its two stores.
 */
public final class UserManagerModule implements Factory<UserManager> {

    private final Provider<UserManagerImpl> implProvider;
    private final Provider<CacheStore<UserProfileWrapper>> profileCacheProvider;
    private final Provider<CacheStore<TextPair>> textPairCacheProvider;

    private UserManagerModule(Provider<UserManagerImpl> implProvider,
                              Provider<CacheStore<UserProfileWrapper>> profileCacheProvider,
                              Provider<CacheStore<TextPair>> textPairCacheProvider) {
        this.implProvider = implProvider;
        this.profileCacheProvider = profileCacheProvider;
        this.textPairCacheProvider = textPairCacheProvider;
    }

    public static Factory<UserManager> provideUserManager(CoreModule module,
                                                         Provider<UserManagerImpl> implProvider,
                                                         Provider<CacheStore<UserProfileWrapper>> profileCacheProvider,
                                                         Provider<CacheStore<TextPair>> textPairCacheProvider) {
        return new UserManagerModule(implProvider, profileCacheProvider, textPairCacheProvider);
    }

    @Override
    public UserManager get() {
        UserManagerImpl userManager = implProvider.get();
        userManager.profileCache = profileCacheProvider.get();
        userManager.accountCache = textPairCacheProvider.get();
        return userManager;
    }
}
