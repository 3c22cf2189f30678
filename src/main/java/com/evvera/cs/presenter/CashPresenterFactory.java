/*
 * Dagger factory that builds a new CashPresenter on each get(). It takes an ApiService, a
 * UserManager and a Scheduler from their providers, passes them to the constructor, then runs the
 * members injector on the new instance through MembersInjectors.injectMembers. The constructor is
 * private, so create is the only way to obtain the factory. The providers are read at each get()
 * call, not when the factory is created.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashPresenterFactory implements Factory<CashPresenter> {
  private final MembersInjector<CashPresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<io.reactivex.Scheduler> schedulerProvider;

  private CashPresenterFactory(
      MembersInjector<CashPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<io.reactivex.Scheduler> schedulerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CashPresenter get() {
    return MembersInjectors.injectMembers(
        presenterProvider, new CashPresenter(apiServiceProvider.get(), userManagerProvider.get(), schedulerProvider.get()));
  }

  public static Factory<CashPresenter> create(
      MembersInjector<CashPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<io.reactivex.Scheduler> schedulerProvider) {
    return new CashPresenterFactory(
        presenterProvider, apiServiceProvider, userManagerProvider, schedulerProvider);
  }
}
