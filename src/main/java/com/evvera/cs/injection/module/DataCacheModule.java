package com.evvera.cs.injection.module;

import dagger.Module;

/**
 * Module slot for the stored user caches (UserProfileCacheModule, TextPairCacheModule).
 */
@Module
public final class DataCacheModule {
}
