/*
 * Fills a SelectCouponFragment's presenter, pageRouter and appConfig fields from three providers
 * captured through create. injectMembers reads each provider once per call in that field order,
 * and it must run before the fragment touches those fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CashCouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCouponFragmentInjector implements MembersInjector<SelectCouponFragment> {
  private final Provider<CashCouponPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppConfig> configProvider;

  private SelectCouponFragmentInjector(
      Provider<CashCouponPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider) {
    // The asserts only act when Java assertions are enabled; otherwise a null provider is kept and
    // fails at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SelectCouponFragment> create(
      Provider<CashCouponPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppConfig> configProvider) {
    return new SelectCouponFragmentInjector(presenterProvider, navigatorProvider, configProvider);
  }

  @Override
  public final void injectMembers(SelectCouponFragment instance) {
    // A null fragment is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws here leaves the fields after it unset.
    instance.presenter = presenterProvider.get();
    instance.pageRouter = navigatorProvider.get();
    instance.appConfig = configProvider.get();
  }
}
