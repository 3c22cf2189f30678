/*
 * Dagger members injector for GetCashRecordParticularsFragment, holding three providers passed to
 * the static create method. injectMembers refuses a null fragment with a NullPointerException. It
 * then calls get() once on each provider to set presenter, navigator and appConfig.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetCashRecordParticularsFragmentMembersInjector implements MembersInjector<GetCashRecordParticularsFragment> {

  private final Provider<GetCashRecordParticularsPresenter> presenterProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<AppConfig> configProvider;

  private GetCashRecordParticularsFragmentMembersInjector(
      Provider<GetCashRecordParticularsPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<AppConfig> configProvider) {
    // The asserts run only with JVM assertions enabled, so a null provider is not caught here
    // otherwise.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(GetCashRecordParticularsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // routerProvider supplies the navigator field; the presenter and config providers match their
    // field names.
    instance.presenter = presenterProvider.get();
    instance.navigator = routerProvider.get();
    instance.appConfig = configProvider.get();
  }

  public static MembersInjector<GetCashRecordParticularsFragment> create(
      Provider<GetCashRecordParticularsPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<AppConfig> configProvider) {
    return new GetCashRecordParticularsFragmentMembersInjector(presenterProvider, routerProvider, configProvider);
  }
}
