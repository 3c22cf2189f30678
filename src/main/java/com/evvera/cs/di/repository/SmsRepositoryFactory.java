package com.evvera.cs.di.repository;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new SmsRepository; nothing is cached here.
 */
public final class SmsRepositoryFactory implements Factory<SmsRepository> {
    private final Provider<AppConfig> appConfig;
    private final Provider<ApiService> apiService;
    private final Provider<Gson> gson;
    private final Provider<UserManager> userManager;

    private SmsRepositoryFactory(Provider<AppConfig> appConfig, Provider<ApiService> apiService,
                                 Provider<Gson> gson, Provider<UserManager> userManager) {
        this.appConfig = appConfig;
        this.apiService = apiService;
        this.gson = gson;
        this.userManager = userManager;
    }

    public static Factory<SmsRepository> create(Provider<AppConfig> appConfig, Provider<ApiService> apiService,
                                                Provider<Gson> gson, Provider<UserManager> userManager) {
        return new SmsRepositoryFactory(appConfig, apiService, gson, userManager);
    }

    @Override
    public SmsRepository get() {
        return new SmsRepository(appConfig.get(), apiService.get(), gson.get(), userManager.get());
    }
}
