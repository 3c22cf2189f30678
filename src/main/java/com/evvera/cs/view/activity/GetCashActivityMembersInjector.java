/*
 * Supplies a GetCashActivity with its presenter, navigator and app config. create wraps three
 * providers in an injector, and each injectMembers call takes one value from each provider and
 * assigns it to the matching package-visible activity field. The injector keeps no state beyond
 * the providers, so one instance can inject any number of activities.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CashPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter, navigator and appConfig fields of a GetCashActivity from the three providers
 * passed to create.
 */
public final class GetCashActivityMembersInjector implements MembersInjector<GetCashActivity> {
  private final Provider<CashPresenter> presenterProvider;

  /**
   * Despite its name, this provider supplies the Navigator that is stored in the activity's
   * navigator field.
   */
  private final Provider<Navigator> dataManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private GetCashActivityMembersInjector(
      Provider<CashPresenter> presenterProvider,
      Provider<Navigator> dataManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and the NullPointerException appears at injectMembers instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<GetCashActivity> create(
      Provider<CashPresenter> presenterProvider,
      Provider<Navigator> dataManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GetCashActivityMembersInjector(
        presenterProvider, dataManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(GetCashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = dataManagerProvider.get();
    instance.appConfig = appConfigProvider.get();
  }
}
