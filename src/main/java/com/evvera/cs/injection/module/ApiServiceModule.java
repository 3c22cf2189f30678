package com.evvera.cs.injection.module;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Dagger factory for the Retrofit ApiService, rooted at the cs server URL; requests run on the io
 * scheduler.
 */
public final class ApiServiceModule implements Factory<ApiService> {

    private final Provider<AppConfig> appConfigProvider;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    private ApiServiceModule(Provider<AppConfig> appConfigProvider, Provider<Converter.Factory> converterFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.appConfigProvider = appConfigProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static Factory<ApiService> provideApiService(NetworkModule module, Provider<AppConfig> appConfigProvider,
            Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiServiceModule(appConfigProvider, converterFactoryProvider, okHttpClientProvider);
    }

    @Override
    public ApiService get() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(appConfigProvider.get().getCsUrl())
                .client(okHttpClientProvider.get())
                .addConverterFactory(converterFactoryProvider.get())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        return Preconditions.checkNotNull(retrofit.create(ApiService.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
