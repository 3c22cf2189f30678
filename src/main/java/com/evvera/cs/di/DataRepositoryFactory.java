package com.evvera.cs.di;

import android.content.Context;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new PhoneDataRepository; nothing is cached here.
 */
public final class DataRepositoryFactory implements Factory<PhoneDataRepository> {
    private final Provider<Context> context;
    private final Provider<AppConfig> appConfig;
    private final Provider<UserManager> userManager;
    private final Provider<ApiService> apiService;
    private final Provider<Gson> gson;

    private DataRepositoryFactory(Provider<Context> context, Provider<AppConfig> appConfig,
                                  Provider<UserManager> userManager, Provider<ApiService> apiService,
                                  Provider<Gson> gson) {
        this.context = context;
        this.appConfig = appConfig;
        this.userManager = userManager;
        this.apiService = apiService;
        this.gson = gson;
    }

    public static Factory<PhoneDataRepository> create(Provider<Context> context, Provider<AppConfig> appConfig,
                                                      Provider<UserManager> userManager,
                                                      Provider<ApiService> apiService, Provider<Gson> gson) {
        return new DataRepositoryFactory(context, appConfig, userManager, apiService, gson);
    }

    @Override
    public PhoneDataRepository get() {
        return new PhoneDataRepository(context.get(), appConfig.get(), userManager.get(), apiService.get(), gson.get());
    }
}
