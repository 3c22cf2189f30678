/*
 * Supplies a GetStarCoinActivity with its router, app config, user manager and presenter. create
 * wraps four providers, and each injectMembers call fetches one value from every provider and
 * writes it into the matching activity field, in the order router, appConfig, userManager,
 * presenter.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.GetStarCoinPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds only the four providers, so a single injector can be reused across activity instances.
 */
public final class GetStarCoinActivityMembersInjector implements MembersInjector<GetStarCoinActivity> {
  /**
   * The Navigator from this provider goes into the activity's router field, which the star coin
   * click listeners use to call openRecharge.
   */
  private final Provider<Navigator> dataManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetStarCoinPresenter> starCoinPresenterProvider;

  private GetStarCoinActivityMembersInjector(
      Provider<Navigator> dataManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetStarCoinPresenter> starCoinPresenterProvider) {
    // Null checks apply only with assertions enabled, so without them a null provider is accepted
    // here.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert starCoinPresenterProvider != null;
    this.starCoinPresenterProvider = starCoinPresenterProvider;
  }

  public static MembersInjector<GetStarCoinActivity> create(
      Provider<Navigator> dataManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetStarCoinPresenter> starCoinPresenterProvider) {
    return new GetStarCoinActivityMembersInjector(
        dataManagerProvider, appConfigProvider, userManagerProvider, starCoinPresenterProvider);
  }

  @Override
  public void injectMembers(GetStarCoinActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = dataManagerProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.presenter = starCoinPresenterProvider.get();
  }
}
