/*
 * Dagger factory for CreditLimitPresenter2. It keeps a MembersInjector and five providers from
 * create. On every get() it builds a fresh presenter from the current provider values in
 * constructor order, then runs members injection on it before returning it. No instance is kept
 * between calls.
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

public final class CreditLimitPresenterFactory2 implements Factory<CreditLimitPresenter2> {
  private final MembersInjector<CreditLimitPresenter2> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionState> trackerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CreditLimitPresenterFactory2(MembersInjector<CreditLimitPresenter2> presenterProvider, Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider,
      Provider<SessionState> trackerProvider, Provider<AppConfig> appConfigProvider) {
    // Active only with JVM assertions enabled; otherwise a null provider surfaces as an exception
    // inside get().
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
  public final CreditLimitPresenter2 get() {
    // Arguments go in constructor order: api service, scheduler, user manager, session state, app
    // config. injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(presenterProvider, new CreditLimitPresenter2(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(),
        trackerProvider.get(), appConfigProvider.get()));
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  @SuppressWarnings("unchecked")
  public static Factory<CreditLimitPresenter2> create(MembersInjector<CreditLimitPresenter2> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider, Provider<SessionState> trackerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new CreditLimitPresenterFactory2(presenterProvider, apiServiceProvider, schedulerProvider,
        userManagerProvider, trackerProvider, appConfigProvider);
  }
}
