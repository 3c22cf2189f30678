package com.evvera.cs.injection.module;

import com.evvera.cs.network.ApiResponseConverterFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Dagger factory for the Retrofit converter that reads and writes JSON with the app's Gson and
 * turns a failed envelope into ApiException.
 */
public final class ConverterFactoryModule implements Factory<Converter.Factory> {

    private final Provider<Gson> gsonProvider;

    private ConverterFactoryModule(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static Factory<Converter.Factory> provideConverterFactory(ConverterModule module,
            Provider<Gson> gsonProvider) {
        return new ConverterFactoryModule(gsonProvider);
    }

    @Override
    public Converter.Factory get() {
        return Preconditions.checkNotNull(ApiResponseConverterFactory.create(gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
