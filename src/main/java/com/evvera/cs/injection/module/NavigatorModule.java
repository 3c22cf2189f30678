package com.evvera.cs.injection.module;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.di.NavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds Navigator to NavigationImpl.
 */
public final class NavigatorModule implements Factory<Navigator> {

    private final Provider<NavigationImpl> navigationProvider;

    private NavigatorModule(Provider<NavigationImpl> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    public static Factory<Navigator> provideNavigator(CoreModule module, Provider<NavigationImpl> navigationProvider) {
        return new NavigatorModule(navigationProvider);
    }

    @Override
    public Navigator get() {
        return Preconditions.checkNotNull(navigationProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
