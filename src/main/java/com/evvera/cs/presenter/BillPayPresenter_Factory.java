/*
 * Builds BillPayPresenter for Dagger: get() takes one value from each provider, calls the
 * constructor and then runs the members injector on the new object. The constructor is private, so
 * create is the only way to make the factory.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class BillPayPresenter_Factory implements Factory<BillPayPresenter> {
  private final MembersInjector<BillPayPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<AppConfig> appConfigProvider;

  private BillPayPresenter_Factory(MembersInjector<BillPayPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<AppConfig> appConfigProvider) {
    // These checks run only with JVM assertions enabled; without them a null provider is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BillPayPresenter get() {
    // Each call makes a new presenter; the providers are read in constructor order, which is api
    // service, scheduler, app config.
    return (BillPayPresenter) MembersInjectors.injectMembers(membersInjector,
        new BillPayPresenter(
            apiServiceProvider.get(), schedulerProvider.get(), appConfigProvider.get()));
  }

  public static Factory<BillPayPresenter> create(
      MembersInjector<BillPayPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new BillPayPresenter_Factory(
        membersInjector, apiServiceProvider, schedulerProvider, appConfigProvider);
  }
}
