/*
 * Dagger member injector for BigActiveSesameFragment. The providers are stored at creation. On
 * injection, each provider is asked once and the fragment's ZmAuthPresenter, navigator and
 * userManager fields are assigned.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.ZmAuthPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BigActiveSesameFragmentInjector implements MembersInjector<BigActiveSesameFragment> {
  private final Provider<ZmAuthPresenter> presenterProvider;

  private final Provider<Navigator> sessionProvider;

  private final Provider<UserManager> userManagerProvider;

  private BigActiveSesameFragmentInjector(
      Provider<ZmAuthPresenter> presenterProvider,
      Provider<Navigator> sessionProvider,
      Provider<UserManager> userManagerProvider) {
    // Provider nulls are caught here only with assertions enabled; without them, a null shows up
    // when injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public final void injectMembers(BigActiveSesameFragment instance) {
    // Rejects a null fragment with a NullPointerException, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = sessionProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * The private constructor leaves this static method as the way to build the injector from
   * outside.
   */
  public static MembersInjector<BigActiveSesameFragment> create(
      Provider<ZmAuthPresenter> presenterProvider,
      Provider<Navigator> sessionProvider,
      Provider<UserManager> userManagerProvider) {
    return new BigActiveSesameFragmentInjector(presenterProvider, sessionProvider, userManagerProvider);
  }
}
