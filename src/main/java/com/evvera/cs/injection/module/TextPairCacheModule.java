package com.evvera.cs.injection.module;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CacheStore;
import com.evvera.cs.di.FileCacheStore;
import com.evvera.cs.model.TextPair;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the file store that keeps the user's stored account text pair in the cache folder.
 */
public final class TextPairCacheModule implements Factory<CacheStore<TextPair>> {

    private final Provider<AppConfig> appConfigProvider;

    private TextPairCacheModule(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<CacheStore<TextPair>> provideTextPairCache(DataCacheModule module, Provider<AppConfig> appConfigProvider) {
        return new TextPairCacheModule(appConfigProvider);
    }

    @Override
    public CacheStore<TextPair> get() {
        return new FileCacheStore<TextPair>(appConfigProvider.get().getCacheDir(), "text_pair.json");
    }
}
