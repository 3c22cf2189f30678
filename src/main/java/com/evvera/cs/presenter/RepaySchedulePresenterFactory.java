/*
 * Dagger factory for RepaySchedulePresenter. Every get() reads the api service and scheduler
 * providers, constructs a new presenter, applies members injection and returns that instance.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RepaySchedulePresenterFactory implements Factory<RepaySchedulePresenter> {
  private final MembersInjector<RepaySchedulePresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private RepaySchedulePresenterFactory(MembersInjector<RepaySchedulePresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final RepaySchedulePresenter get() {
    // No caching: each call yields a distinct presenter with freshly provided dependencies.
    return MembersInjectors.injectMembers(presenterProvider, new RepaySchedulePresenter(apiServiceProvider.get(), schedulerProvider.get()));
  }

  public static Factory<RepaySchedulePresenter> create(MembersInjector<RepaySchedulePresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new RepaySchedulePresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider);
  }
}
