/*
 * Dagger members injector for ActiveFaceLiveFragment that sets its presenter, navigator and
 * userManager fields from providers. create wraps the providers, and each injectMembers call
 * invokes get on every provider once. Instance sharing across fragments is therefore decided by
 * each provider's scoping. The Navigator provider is held in the userSessionProvider field.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.FaceLivePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveFaceLiveFragment_MembersInjector implements
    MembersInjector<ActiveFaceLiveFragment> {

  private final Provider<FaceLivePresenter> presenterProvider;

  private final Provider<Navigator> userSessionProvider;

  private final Provider<UserManager> userManagerProvider;

  private ActiveFaceLiveFragment_MembersInjector(
      Provider<FaceLivePresenter> presenterProvider, Provider<Navigator> userSessionProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts are evaluated only when assertions are enabled; otherwise a null provider is
    // kept and throws on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActiveFaceLiveFragment> create(
      Provider<FaceLivePresenter> presenterProvider, Provider<Navigator> userSessionProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActiveFaceLiveFragment_MembersInjector(presenterProvider, userSessionProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(ActiveFaceLiveFragment instance) {
    // Throws before touching any provider, so a null fragment causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is presenter, navigator, userManager; if a later provider throws, the
    // earlier fields stay assigned.
    instance.presenter = presenterProvider.get();
    instance.navigator = userSessionProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
