/*
 * Dagger members injector that fills the five injectable fields of CommunityFragment from
 * providers captured at creation. The static create method is the only way to build one.
 * injectMembers rejects a null fragment with a NullPointerException. It then calls get() on each
 * provider once per injection and assigns the results to presenter, navigator, appConfig,
 * userManager and sessionStore.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.LoanPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommunityFragmentMembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<LoanPresenter> presenterProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionState> userStoreProvider;

  private CommunityFragmentMembersInjector(
      Provider<LoanPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<AppConfig> configProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> userStoreProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider goes
    // unnoticed until injectMembers calls get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names differ from the fields they fill: routerProvider sets navigator and
    // userStoreProvider sets sessionStore.
    instance.presenter = presenterProvider.get();
    instance.navigator = routerProvider.get();
    instance.appConfig = configProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.sessionStore = userStoreProvider.get();
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<LoanPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<AppConfig> configProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> userStoreProvider) {
    return new CommunityFragmentMembersInjector(
        presenterProvider,
        routerProvider,
        configProvider,
        userManagerProvider,
        userStoreProvider);
  }
}
