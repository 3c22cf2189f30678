/*
 * Builds UserManagerImpl for dependency injection from a Context and an ApiService. Both providers
 * are read on every get(), so each call makes a new manager. The null asserts in the constructor
 * only act when assertions are enabled.
 */
package com.evvera.cs.di;

import android.content.Context;

import com.evvera.cs.core.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserManagerFactory implements Factory<UserManagerImpl> {
    private final Provider<Context> context;
    private final Provider<ApiService> apiService;

    private UserManagerFactory(Provider<Context> context, Provider<ApiService> apiService) {
        assert context != null;
        this.context = context;
        assert apiService != null;
        this.apiService = apiService;
    }

    public static Factory<UserManagerImpl> create(Provider<Context> context, Provider<ApiService> apiService) {
        return new UserManagerFactory(context, apiService);
    }

    @Override
    public final UserManagerImpl get() {
        return new UserManagerImpl(context.get(), apiService.get());
    }
}
