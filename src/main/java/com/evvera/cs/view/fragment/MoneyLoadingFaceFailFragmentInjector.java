/*
 * Sets the presenter and pageRouter fields of a MoneyLoadingFaceFailFragment from two providers
 * captured when the injector is made. create is the only way to build one. injectMembers calls
 * get() on each provider once per call and must run before the fragment uses those fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CreditLimitPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoneyLoadingFaceFailFragmentInjector
    implements MembersInjector<MoneyLoadingFaceFailFragment> {
  private final Provider<CreditLimitPresenter2> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private MoneyLoadingFaceFailFragmentInjector(
      Provider<CreditLimitPresenter2> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    // These asserts act only when Java assertions are enabled; without them a null provider shows
    // up later as a failure at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MoneyLoadingFaceFailFragment> create(
      Provider<CreditLimitPresenter2> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new MoneyLoadingFaceFailFragmentInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(MoneyLoadingFaceFailFragment instance) {
    // A null fragment throws here before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.pageRouter = navigatorProvider.get();
  }
}
