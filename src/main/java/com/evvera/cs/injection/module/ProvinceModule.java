package com.evvera.cs.injection.module;

import dagger.Module;

/**
 * Module slot for the province list service (ProvinceServiceModule).
 */
@Module
public final class ProvinceModule {
}
