package com.evvera.cs.injection.module;

import dagger.Module;

/**
 * Module slot for the Retrofit API (ApiServiceModule).
 */
@Module
public final class NetworkModule {
}
