package com.evvera.cs.injection.module;

import com.evvera.cs.core.CoreMarker;
import com.evvera.cs.di.AppConfigHolderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds CoreMarker to AppConfigHolderImpl.
 */
public final class CoreMarkerModule implements Factory<CoreMarker> {

    private final Provider<AppConfigHolderImpl> holderProvider;

    private CoreMarkerModule(Provider<AppConfigHolderImpl> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static Factory<CoreMarker> provideCoreMarker(CoreModule module, Provider<AppConfigHolderImpl> holderProvider) {
        return new CoreMarkerModule(holderProvider);
    }

    @Override
    public CoreMarker get() {
        return Preconditions.checkNotNull(holderProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
