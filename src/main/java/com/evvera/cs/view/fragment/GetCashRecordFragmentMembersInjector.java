/*
 * Dagger members injector for GetCashRecordFragment with two providers, built only through create.
 * injectMembers throws NullPointerException for a null fragment. Otherwise it calls get() on each
 * provider once per injection to set presenter and navigator.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CashRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetCashRecordFragmentMembersInjector
    implements MembersInjector<GetCashRecordFragment> {
  private final Provider<CashRecordPresenter> presenterProvider;

  private final Provider<Navigator> routerProvider;

  private GetCashRecordFragmentMembersInjector(
      Provider<CashRecordPresenter> presenterProvider,
      Provider<Navigator> routerProvider) {
    // The asserts are checked only when assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(GetCashRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = routerProvider.get();
  }

  public static MembersInjector<GetCashRecordFragment> create(
      Provider<CashRecordPresenter> presenterProvider,
      Provider<Navigator> routerProvider) {
    return new GetCashRecordFragmentMembersInjector(presenterProvider, routerProvider);
  }
}
