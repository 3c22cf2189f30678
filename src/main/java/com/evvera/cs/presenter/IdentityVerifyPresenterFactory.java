/*
 * Produces a fresh IdentityVerifyPresenter on every get() call as a Dagger factory. It pulls one
 * value from each of the five providers and passes them to the @Inject constructor in the order
 * api service, scheduler, user manager, session state, config. It then runs the members injector
 * on the new object before returning it. The private constructor leaves create as the only way to
 * obtain a factory.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class IdentityVerifyPresenterFactory implements Factory<IdentityVerifyPresenter> {
  /**
   * Runs field and method injection on each IdentityVerifyPresenter after it is constructed.
   */
  private final MembersInjector<IdentityVerifyPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the SessionState passed as the fourth constructor argument.
   */
  private final Provider<SessionState> ocrServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private IdentityVerifyPresenterFactory(
      MembersInjector<IdentityVerifyPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> ocrServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled;
    // otherwise a null Provider is stored and throws NullPointerException once get() calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert ocrServiceProvider != null;
    this.ocrServiceProvider = ocrServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IdentityVerifyPresenter get() {
    // Nothing is cached, so two calls return two distinct presenters.
    return MembersInjectors.injectMembers(
      presenterProvider,
      new IdentityVerifyPresenter(
          apiServiceProvider.get(),
          schedulerProvider.get(),
          userManagerProvider.get(),
          ocrServiceProvider.get(),
          appConfigProvider.get()));
  }

  public static Factory<IdentityVerifyPresenter> create(
      MembersInjector<IdentityVerifyPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> ocrServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new IdentityVerifyPresenterFactory(
        presenterProvider,
        apiServiceProvider,
        schedulerProvider,
        userManagerProvider,
        ocrServiceProvider,
        appConfigProvider);
  }
}
