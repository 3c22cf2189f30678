package com.evvera.cs.injection.module;

import com.evvera.cs.core.ImageLoaderFactory;
import com.evvera.cs.di.RequestManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds ImageLoaderFactory to the Glide-backed RequestManagerProvider.
 */
public final class ImageLoaderModule implements Factory<ImageLoaderFactory> {

    private final Provider<RequestManagerProvider> requestManagerProvider;

    private ImageLoaderModule(Provider<RequestManagerProvider> requestManagerProvider) {
        this.requestManagerProvider = requestManagerProvider;
    }

    public static Factory<ImageLoaderFactory> provideImageLoader(CoreModule module, Provider<RequestManagerProvider> requestManagerProvider) {
        return new ImageLoaderModule(requestManagerProvider);
    }

    @Override
    public ImageLoaderFactory get() {
        return Preconditions.checkNotNull(requestManagerProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
