/*
 * Dagger member injector for BigActiveSuccessFragment with two providers. injectMembers takes one
 * value from each and sets the fragment's CreditCashPresenter and navigator fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CreditCashPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BigActiveSuccessFragmentInjector implements MembersInjector<BigActiveSuccessFragment> {
  private final Provider<CreditCashPresenter> presenterProvider;

  private final Provider<Navigator> sessionProvider;

  private BigActiveSuccessFragmentInjector(
      Provider<CreditCashPresenter> presenterProvider,
      Provider<Navigator> sessionProvider) {
    // With assertions disabled, these checks do nothing and a null provider fails only at its get
    // call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final void injectMembers(BigActiveSuccessFragment instance) {
    // A null fragment fails fast, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = sessionProvider.get();
  }

  /**
   * Factory for the injector, whose constructor is private.
   */
  public static MembersInjector<BigActiveSuccessFragment> create(
      Provider<CreditCashPresenter> presenterProvider,
      Provider<Navigator> sessionProvider) {
    return new BigActiveSuccessFragmentInjector(presenterProvider, sessionProvider);
  }
}
