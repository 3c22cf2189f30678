/*
 * Sets the presenter and pageRouter fields of a RepayScheduleFragment from two providers captured
 * at construction through create. injectMembers must run before the fragment reads those fields,
 * and each call asks both providers for a value again.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.RepaySchedulePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RepayScheduleFragmentInjector implements MembersInjector<RepayScheduleFragment> {
  private final Provider<RepaySchedulePresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private RepayScheduleFragmentInjector(
      Provider<RepaySchedulePresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    // These checks are skipped unless Java assertions are enabled; in that case a null provider
    // fails at get() instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RepayScheduleFragment> create(
      Provider<RepaySchedulePresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new RepayScheduleFragmentInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(RepayScheduleFragment instance) {
    // A null fragment throws at once, so no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.pageRouter = navigatorProvider.get();
  }
}
