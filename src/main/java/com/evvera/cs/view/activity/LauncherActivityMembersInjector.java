/*
 * Fills a LauncherActivity's navigator, appConfig and presenter fields from the three providers
 * captured by create. Each injectMembers call asks every provider for a value once and assigns it
 * straight to the activity field, so those fields must be visible within this package.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.LauncherPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Supplies the Navigator for the activity's navigator field, whatever this field's name
   * suggests.
   */
  private final Provider<Navigator> dataManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LauncherPresenter> launcherPresenterProvider;

  private LauncherActivityMembersInjector(
      Provider<Navigator> dataManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LauncherPresenter> launcherPresenterProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert launcherPresenterProvider != null;
    this.launcherPresenterProvider = launcherPresenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<Navigator> dataManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LauncherPresenter> launcherPresenterProvider) {
    return new LauncherActivityMembersInjector(
        dataManagerProvider, appConfigProvider, launcherPresenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Throws before touching any provider when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = dataManagerProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.presenter = launcherPresenterProvider.get();
  }
}
