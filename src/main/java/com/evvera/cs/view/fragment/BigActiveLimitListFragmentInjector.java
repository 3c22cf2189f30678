/*
 * Dagger member injector for BigActiveLimitListFragment, built from four providers by create.
 * injectMembers asks each provider once. It sets the fragment's presenter, navigator, userManager
 * and appConfig fields in that order.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.AuthStatusPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BigActiveLimitListFragmentInjector implements MembersInjector<BigActiveLimitListFragment> {
  private final Provider<AuthStatusPresenter> presenterProvider;

  private final Provider<Navigator> sessionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private BigActiveLimitListFragmentInjector(
      Provider<AuthStatusPresenter> presenterProvider,
      Provider<Navigator> sessionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    // The asserts check the providers only when assertions are enabled; otherwise a null provider
    // is kept and fails on its first get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public final void injectMembers(BigActiveLimitListFragment instance) {
    // A null target fails with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = sessionProvider.get();
    instance.userManager = userManagerProvider.get();
    // appConfig is the field this injector sets beyond the presenter, navigator and userManager
    // trio.
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * The constructor is private, so callers outside the class obtain the injector through this
   * factory.
   */
  public static MembersInjector<BigActiveLimitListFragment> create(
      Provider<AuthStatusPresenter> presenterProvider,
      Provider<Navigator> sessionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new BigActiveLimitListFragmentInjector(presenterProvider, sessionProvider, userManagerProvider, appConfigProvider);
  }
}
