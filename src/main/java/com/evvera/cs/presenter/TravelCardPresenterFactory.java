/*
 * Dagger factory for TravelCardPresenter. create stores a MembersInjector and five providers. Each
 * get() takes one value from every provider in constructor order, builds a new presenter, runs
 * members injection on it and returns it. Presenters are not reused between calls.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TravelCardPresenterFactory implements Factory<TravelCardPresenter> {
  private final MembersInjector<TravelCardPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ProvinceService> travelServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private TravelCardPresenterFactory(MembersInjector<TravelCardPresenter> presenterProvider, Provider<ApiService> apiServiceProvider,
      Provider<ProvinceService> travelServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppConfig> appConfigProvider) {
    // Null checks that apply only when JVM assertions are enabled; otherwise a null provider fails
    // on the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert travelServiceProvider != null;
    this.travelServiceProvider = travelServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public final TravelCardPresenter get() {
    // The order must match the constructor: api service, province service, scheduler, user
    // manager, app config. injectMembers returns the same instance after injecting its members.
    return MembersInjectors.injectMembers(presenterProvider, new TravelCardPresenter(apiServiceProvider.get(),
        travelServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(), appConfigProvider.get()));
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  @SuppressWarnings("unchecked")
  public static Factory<TravelCardPresenter> create(MembersInjector<TravelCardPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<ProvinceService> travelServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new TravelCardPresenterFactory(presenterProvider, apiServiceProvider, travelServiceProvider,
        schedulerProvider, userManagerProvider, appConfigProvider);
  }
}
