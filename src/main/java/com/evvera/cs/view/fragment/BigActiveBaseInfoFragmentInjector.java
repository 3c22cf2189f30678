/*
 * Dagger member injector for BigActiveBaseInfoFragment. create stores three providers.
 * injectMembers asks each provider once and assigns the results to the fragment's presenter,
 * navigator and userManager fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.JobInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BigActiveBaseInfoFragmentInjector implements MembersInjector<BigActiveBaseInfoFragment> {
  private final Provider<JobInfoPresenter> presenterProvider;

  private final Provider<Navigator> sessionProvider;

  private final Provider<UserManager> userManagerProvider;

  private BigActiveBaseInfoFragmentInjector(
      Provider<JobInfoPresenter> presenterProvider,
      Provider<Navigator> sessionProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later, at its get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public final void injectMembers(BigActiveBaseInfoFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = sessionProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Static factory, needed because the constructor is private; it simply forwards the three
   * providers.
   */
  public static MembersInjector<BigActiveBaseInfoFragment> create(
      Provider<JobInfoPresenter> presenterProvider,
      Provider<Navigator> sessionProvider,
      Provider<UserManager> userManagerProvider) {
    return new BigActiveBaseInfoFragmentInjector(presenterProvider, sessionProvider, userManagerProvider);
  }
}
