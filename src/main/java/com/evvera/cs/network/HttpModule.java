package com.evvera.cs.network;

import dagger.Module;

/**
 * Module slot for the HTTP stack, included by CacheModule.
 */
@Module
public final class HttpModule {
}
