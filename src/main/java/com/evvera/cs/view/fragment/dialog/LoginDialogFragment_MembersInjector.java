/*
 * Dagger members injector that fills four fields of a LoginDialogFragment from providers:
 * presenter, navigator, app config and user manager. create builds it, and injectMembers must run
 * on the fragment before those fields are read, for example by ServiceClickListener, which uses
 * navigator and appConfig.
 */
package com.evvera.cs.view.fragment.dialog;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.VerifyCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector implements
    MembersInjector<LoginDialogFragment> {
  private final Provider<VerifyCodePresenter> presenterProvider;

  private final Provider<Navigator> coreProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private LoginDialogFragment_MembersInjector(
      Provider<VerifyCodePresenter> presenterProvider,
      Provider<Navigator> coreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider fails
    // later, as a NullPointerException at its get call in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<VerifyCodePresenter> presenterProvider,
      Provider<Navigator> coreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    return new LoginDialogFragment_MembersInjector(
        presenterProvider, coreProvider, appConfigProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether fragments share instances
    // depends on how each provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.navigator = coreProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
