package com.evvera.cs.injection.module;

import dagger.Module;

/**
 * Module slot for the app configuration (AppConfigModule).
 */
@Module
public final class FileModule {
}
