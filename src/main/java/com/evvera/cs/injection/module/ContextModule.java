package com.evvera.cs.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the application Context of a CoreModule.
 */
public final class ContextModule implements Factory<Context> {

    private final CoreModule module;

    private ContextModule(CoreModule module) {
        this.module = module;
    }

    public static Factory<Context> provideContext(CoreModule module) {
        return new ContextModule(module);
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.application.getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
