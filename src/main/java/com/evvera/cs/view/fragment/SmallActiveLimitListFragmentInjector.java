/*
 * Fills a SmallActiveLimitListFragment's presenter, navigator, userManager and appConfig fields
 * from four providers captured through create. injectMembers pulls one value from each provider
 * per call, in that order, and must run before the fragment reads those fields. Whether repeated
 * injection hands out shared or new objects depends on how each provider is bound.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.ContactListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallActiveLimitListFragmentInjector
    implements MembersInjector<SmallActiveLimitListFragment> {
  private final Provider<ContactListPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfig> configProvider;

  private SmallActiveLimitListFragmentInjector(
      Provider<ContactListPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppConfig> configProvider) {
    // The asserts only run with Java assertions enabled; without them a null provider is kept and
    // only fails at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SmallActiveLimitListFragment> create(
      Provider<ContactListPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppConfig> configProvider) {
    return new SmallActiveLimitListFragmentInjector(
      presenterProvider, navigatorProvider, userManagerProvider, configProvider);
  }

  @Override
  public final void injectMembers(SmallActiveLimitListFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any provider throws, the fields after it in this order stay unset.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.appConfig = configProvider.get();
  }
}
