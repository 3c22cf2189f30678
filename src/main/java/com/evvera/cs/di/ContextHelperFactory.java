/*
 * Produces AppConfigImpl for dependency injection and creates a new instance from the provider's
 * Context on each get(). The private constructor leaves create as the only way to build the
 * factory.
 */
package com.evvera.cs.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<AppConfigImpl> {
    private final Provider<Context> context;

    private ContextHelperFactory(Provider<Context> context) {
        assert context != null;
        this.context = context;
    }


    public static Factory<AppConfigImpl> create(Provider<Context> context) {
        return new ContextHelperFactory(context);
    }

    @Override
    public final AppConfigImpl get() {
        return new AppConfigImpl(context.get());
    }
}
