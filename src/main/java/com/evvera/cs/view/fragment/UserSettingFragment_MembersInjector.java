/*
 * Dagger members injector for UserSettingFragment that sets four fields from providers. The
 * Navigator provider fills loginHelper, and the others fill presenter, appConfig and userManager.
 * create wraps the providers, and each injectMembers call invokes get on every provider once.
 * Whether instances are shared is therefore decided by each provider's own scoping.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.ConfirmPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSettingFragment_MembersInjector
    implements MembersInjector<UserSettingFragment> {

  private final Provider<ConfirmPresenter> presenterProvider;

  private final Provider<Navigator> userSessionProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private UserSettingFragment_MembersInjector(Provider<ConfirmPresenter> presenterProvider,
      Provider<Navigator> userSessionProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails on the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserSettingFragment> create(
      Provider<ConfirmPresenter> presenterProvider, Provider<Navigator> userSessionProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
    return new UserSettingFragment_MembersInjector(presenterProvider, userSessionProvider,
        appConfigProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UserSettingFragment instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it keep their values.
    instance.presenter = presenterProvider.get();
    instance.loginHelper = userSessionProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
