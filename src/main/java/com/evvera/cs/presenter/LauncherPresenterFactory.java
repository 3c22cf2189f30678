package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LauncherPresenter on every get(). It has no MembersInjector, so no member injection
 * follows construction.
 */
public final class LauncherPresenterFactory implements Factory<LauncherPresenter> {
  private final Provider<ActivityTracker> coreServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private LauncherPresenterFactory(
      Provider<ActivityTracker> coreServiceProvider, Provider<UserManager> userManagerProvider) {
    // These checks run only when assertions are enabled.
    assert coreServiceProvider != null;
    this.coreServiceProvider = coreServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LauncherPresenter get() {
    return new LauncherPresenter(coreServiceProvider.get(), userManagerProvider.get());
  }

  public static Factory<LauncherPresenter> create(
      Provider<ActivityTracker> coreServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new LauncherPresenterFactory(coreServiceProvider, userManagerProvider);
  }
}
