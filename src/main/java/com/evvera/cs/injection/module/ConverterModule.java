package com.evvera.cs.injection.module;

import dagger.Module;

/**
 * Module slot for the Retrofit converter factory (ConverterFactoryModule).
 */
@Module
public final class ConverterModule {
}
