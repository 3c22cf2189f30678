/*
 * Dagger members injector for HomeFragment with four providers, captured through the static create
 * method. The private constructor asserts each provider is non-null. injectMembers throws
 * NullPointerException for a null fragment. Otherwise it calls get() on each provider once per
 * injection and sets presenter, navigator, appConfig and userManager, which HomeFragment's click
 * listeners then use.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.CreditCoinPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CreditCoinPresenter> presenterProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<UserManager> userManagerProvider;

  private HomeFragmentMembersInjector(
      Provider<CreditCoinPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<AppConfig> configProvider,
      Provider<UserManager> userManagerProvider) {
    // The asserts take effect only when the JVM runs with assertions enabled; without them a null
    // provider fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // routerProvider fills navigator; the other three providers match their field names.
    instance.presenter = presenterProvider.get();
    instance.navigator = routerProvider.get();
    instance.appConfig = configProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      Provider<CreditCoinPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<AppConfig> configProvider,
      Provider<UserManager> userManagerProvider) {
    return new HomeFragmentMembersInjector(
        presenterProvider, routerProvider, configProvider, userManagerProvider);
  }
}
