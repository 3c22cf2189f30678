package com.evvera.cs.di;

import dagger.internal.Factory;

/**
 * Dagger factory. Every get() builds a new RequestManagerProvider.
 */
public final class RequestManagerProviderFactory implements Factory<RequestManagerProvider> {

    private static final RequestManagerProviderFactory INSTANCE = new RequestManagerProviderFactory();

    private RequestManagerProviderFactory() {
    }

    public static Factory<RequestManagerProvider> create() {
        return INSTANCE;
    }

    @Override
    public RequestManagerProvider get() {
        return new RequestManagerProvider();
    }
}
