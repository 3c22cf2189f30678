package com.evvera.cs.injection.module;

import android.content.Context;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.network.CacheModule;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttp client: the cache interceptor (app headers, server choice,
 * offline cache) and a response cache in the app's cache folder.
 */
public final class OkHttpModule implements Factory<OkHttpClient> {

    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> appConfigProvider;

    private OkHttpModule(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
        this.contextProvider = contextProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<OkHttpClient> provideOkHttpClient(CacheModule module, Provider<Context> contextProvider,
            Provider<AppConfig> appConfigProvider) {
        return new OkHttpModule(contextProvider, appConfigProvider);
    }

    @Override
    public OkHttpClient get() {
        Context context = contextProvider.get();
        AppConfig appConfig = appConfigProvider.get();
        // The interceptor sits in front of the network so that its offline answer can be served
        // from this cache.
        return Preconditions.checkNotNull(new OkHttpClient.Builder()
                        .cache(new Cache(new File(appConfig.getCacheDir(), "http"), 10 * 1024 * 1024))
                        .addInterceptor(CacheModule.createInterceptor(context, appConfig))
                        .build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
