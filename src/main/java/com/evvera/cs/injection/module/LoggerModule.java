package com.evvera.cs.injection.module;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.di.AsyncLogTree;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the log tree that App plants: the debug tree in debug builds, otherwise
 * AsyncLogTree, which keeps errors in the log folder.
 */
public final class LoggerModule implements Factory<b.a.a_2.b_2> {

    private final CoreModule module;
    private final Provider<AppConfig> appConfigProvider;

    private LoggerModule(CoreModule module, Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<b.a.a_2.b_2> provideLogger(CoreModule module, Provider<AppConfig> appConfigProvider) {
        return new LoggerModule(module, appConfigProvider);
    }

    @Override
    public b.a.a_2.b_2 get() {
        AppConfig appConfig = appConfigProvider.get();
        if (appConfig.isDebug()) {
            final b.a.a_2.a_3 debugTree = new b.a.a_2.a_3();
            return new b.a.a_2.b_2() {
                @Override
                protected void a(int priority, String tag, String message, Throwable t) {
                    debugTree.a(priority, tag, new Object[]{message, t});
                }
            };
        }
        return new AsyncLogTree(module.application, appConfig);
    }
}
