/*
 * Sets the presenter and pageRouter fields of a RepayRecordFragment from two providers fixed at
 * construction. create is the only entry point. Each injectMembers call asks both providers for a
 * value, so whether the fragment gets shared or new objects depends on how the providers are
 * bound.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.RepayRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RepayRecordFragmentInjector implements MembersInjector<RepayRecordFragment> {
  private final Provider<RepayRecordPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private RepayRecordFragmentInjector(
      Provider<RepayRecordPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    // The asserts only run with Java assertions enabled, so a null provider may instead fail at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RepayRecordFragment> create(
      Provider<RepayRecordPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new RepayRecordFragmentInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(RepayRecordFragment instance) {
    // Null input is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.pageRouter = navigatorProvider.get();
  }
}
