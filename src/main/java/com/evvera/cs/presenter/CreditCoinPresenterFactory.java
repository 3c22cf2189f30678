/*
 * Builds CreditCoinPresenter objects for Dagger. It holds one provider per constructor argument
 * plus a members injector. Each get() call pulls fresh values from the providers, constructs a
 * presenter and runs field injection on it. Factories come only from the static create method,
 * since the constructor is private.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreditCoinPresenterFactory implements Factory<CreditCoinPresenter> {
  private final MembersInjector<CreditCoinPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ActivityTracker> coreProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private CreditCoinPresenterFactory(
      MembersInjector<CreditCoinPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityTracker> coreProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CreditCoinPresenter get() {
    // Provider values are read in constructor parameter order; injectMembers applies field
    // injection to the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new CreditCoinPresenter(
            apiServiceProvider.get(),
            appConfigProvider.get(),
            coreProvider.get(),
            schedulerProvider.get(),
            userManagerProvider.get()));
  }

  /**
   * Entry point for the Dagger component; every call wraps the given providers in a new factory.
   */
  public static Factory<CreditCoinPresenter> create(
      MembersInjector<CreditCoinPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityTracker> coreProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    return new CreditCoinPresenterFactory(
        presenterProvider,
        apiServiceProvider,
        appConfigProvider,
        coreProvider,
        schedulerProvider,
        userManagerProvider);
  }
}
