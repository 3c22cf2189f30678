/*
 * Dagger members injector that fills three fields of a BigActiveAddContactsFragment, presenter,
 * navigator and user manager, each from its own provider. create() is the only way to build one;
 * injectMembers must run before the fragment reads these fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.ContactPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BigActiveAddContactsFragmentFactory implements MembersInjector<BigActiveAddContactsFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private BigActiveAddContactsFragmentFactory(
      Provider<ContactPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    // Assert statements run only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BigActiveAddContactsFragment> create(
      Provider<ContactPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new BigActiveAddContactsFragmentFactory(presenterProvider, navigatorProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BigActiveAddContactsFragment instance) {
    // A null fragment is rejected at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so instance sharing depends on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
