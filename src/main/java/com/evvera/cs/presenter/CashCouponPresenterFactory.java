/*
 * Builds CashCouponPresenter instances from Dagger providers. create stores one MembersInjector
 * and five providers. Each get() call takes a value from every provider, passes them to the
 * constructor, runs members injection on the new presenter and returns it. Nothing is cached, so
 * every get() yields a separate presenter.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CashCouponPresenterFactory implements Factory<CashCouponPresenter> {
  private final MembersInjector<CashCouponPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionState> trackerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CashCouponPresenterFactory(MembersInjector<CashCouponPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider, Provider<SessionState> trackerProvider,
      Provider<AppConfig> appConfigProvider) {
    // These null checks run only when JVM assertions are enabled; without them a null provider
    // fails later, inside get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public final CashCouponPresenter get() {
    // Provider order must match the constructor: api service, scheduler, user manager, session
    // state, app config. injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(presenterProvider, new CashCouponPresenter(apiServiceProvider.get(),
        schedulerProvider.get(), userManagerProvider.get(), trackerProvider.get(), appConfigProvider.get()));
  }

  /**
   * The constructor is private, so every factory is made through this method.
   */
  public static Factory<CashCouponPresenter> create(MembersInjector<CashCouponPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider, Provider<SessionState> trackerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new CashCouponPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider,
        userManagerProvider, trackerProvider, appConfigProvider);
  }
}
