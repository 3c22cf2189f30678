/*
 * Dagger members injector for ModifyPayPasswordActivity: on each injectMembers call it takes a
 * presenter and a Navigator from the providers given to create and assigns them to the activity's
 * presenter and navigator fields.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayPasswordMembersInjector implements MembersInjector<ModifyPayPasswordActivity> {
  private final Provider<ModifyPayPasswordPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private ModifyPayPasswordMembersInjector(
      Provider<ModifyPayPasswordPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    // Enforced only when assertions are enabled; without them a null provider is stored and fails
    // at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ModifyPayPasswordActivity> create(
      Provider<ModifyPayPasswordPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new ModifyPayPasswordMembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ModifyPayPasswordActivity instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
