/*
 * Dagger members injector that fills the three injectable fields of ActiveFaceIDCardFragment from
 * providers. create wraps the providers once, and each injectMembers call then invokes get on
 * every provider. Whether instances are shared across fragments therefore depends on how each
 * provider is scoped. The Navigator provider supplies the ocrManager field.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.OcrFaceIdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveFaceIDCardFragment_MembersInjector implements
    MembersInjector<ActiveFaceIDCardFragment> {

  private final Provider<OcrFaceIdPresenter> presenterProvider;

  private final Provider<Navigator> userSessionProvider;

  private final Provider<UserManager> userManagerProvider;

  private ActiveFaceIDCardFragment_MembersInjector(
      Provider<OcrFaceIdPresenter> presenterProvider, Provider<Navigator> userSessionProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // given and fails with a NullPointerException on the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActiveFaceIDCardFragment> create(
      Provider<OcrFaceIdPresenter> presenterProvider, Provider<Navigator> userSessionProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActiveFaceIDCardFragment_MembersInjector(presenterProvider, userSessionProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(ActiveFaceIDCardFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order presenter, ocrManager, userManager, so if a provider throws, the
    // fields already set keep their values.
    instance.presenter = presenterProvider.get();
    instance.ocrManager = userSessionProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
