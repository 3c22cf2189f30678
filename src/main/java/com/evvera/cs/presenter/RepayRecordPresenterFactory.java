/*
 * Dagger factory for RepayRecordPresenter. Each get() builds a new presenter from the api service
 * and scheduler providers, then runs members injection on it and returns it.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RepayRecordPresenterFactory implements Factory<RepayRecordPresenter> {
  private final MembersInjector<RepayRecordPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private RepayRecordPresenterFactory(MembersInjector<RepayRecordPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final RepayRecordPresenter get() {
    // Provider values are read on every call; injectMembers returns the instance it injected.
    return MembersInjectors.injectMembers(presenterProvider, new RepayRecordPresenter(apiServiceProvider.get(), schedulerProvider.get()));
  }

  public static Factory<RepayRecordPresenter> create(MembersInjector<RepayRecordPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new RepayRecordPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider);
  }
}
