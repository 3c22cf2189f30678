/*
 * Sets a SmallActiveAuthPhoneFragment's presenter, navigator and userManager fields from three
 * providers fixed through create. Unlike several other fragments, this one receives its router as
 * navigator rather than pageRouter. injectMembers must run before the fragment uses any of these
 * fields, and each call asks every provider for a value again.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.VerificationCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallActiveAuthPhoneFragmentInjector
    implements MembersInjector<SmallActiveAuthPhoneFragment> {
  private final Provider<VerificationCodePresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private SmallActiveAuthPhoneFragmentInjector(
      Provider<VerificationCodePresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts only act when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SmallActiveAuthPhoneFragment> create(
      Provider<VerificationCodePresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new SmallActiveAuthPhoneFragmentInjector(
      presenterProvider, navigatorProvider, userManagerProvider);
  }

  @Override
  public final void injectMembers(SmallActiveAuthPhoneFragment instance) {
    // A null fragment throws before any provider is called, so no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws here stops injection, leaving navigator and userManager unset.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
