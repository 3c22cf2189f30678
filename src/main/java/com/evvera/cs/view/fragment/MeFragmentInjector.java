/*
 * Fills the four injected fields of a MeFragment (presenter, pageRouter, appConfig and
 * userManager) from providers that the injector holds. create builds the injector once from the
 * providers. injectMembers then asks each provider for a value and writes it into the fragment, so
 * it must run before the fragment reads any of those fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.UserStatusPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeFragmentInjector implements MembersInjector<MeFragment> {
  private final Provider<UserStatusPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<UserManager> userManagerProvider;

  private MeFragmentInjector(
      Provider<UserStatusPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<UserStatusPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider,
      Provider<UserManager> userManagerProvider) {
    return new MeFragmentInjector(
      presenterProvider, navigatorProvider, configProvider, userManagerProvider);
  }

  @Override
  public final void injectMembers(MeFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.pageRouter = navigatorProvider.get();
    instance.appConfig = configProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
