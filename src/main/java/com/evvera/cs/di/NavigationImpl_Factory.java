/*
 * Dagger factory that builds a new NavigationImpl on every get() call, pulling a Context and an
 * AppConfig from its two providers each time.
 */
package com.evvera.cs.di;

import android.content.Context;

import com.evvera.cs.core.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationImpl_Factory implements Factory<NavigationImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> appConfigProvider;

  private NavigationImpl_Factory(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    // Checks for null only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NavigationImpl get() {
    return new NavigationImpl(contextProvider.get(), appConfigProvider.get());
  }

  /**
   * The only way to obtain this factory, since its constructor is private.
   */
  public static Factory<NavigationImpl> create(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new NavigationImpl_Factory(contextProvider, appConfigProvider);
  }
}
