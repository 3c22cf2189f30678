/*
 * Dagger members injector that fills four fields of an AwardLimitFragment, presenter, navigator,
 * app config and user manager, each from its own provider. create() is the only way to build one;
 * injectMembers must run before the fragment reads any of these fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.CreditLimitPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AwardLimitFragmentFactory implements MembersInjector<AwardLimitFragment> {
  private final Provider<CreditLimitPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private AwardLimitFragmentFactory(
      Provider<CreditLimitPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    // Assert statements run only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AwardLimitFragment> create(
      Provider<CreditLimitPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    return new AwardLimitFragmentFactory(presenterProvider, navigatorProvider, appConfigProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AwardLimitFragment instance) {
    // A null fragment is rejected at once with a message naming the cause, before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether two fragments share an instance depends on
    // how each provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
