/*
 * Produces a fresh ResultPresenter on every get() call as a Dagger factory. It pulls one value
 * from each of the five providers and hands them to the constructor as api service, scheduler,
 * user manager, session state, config. It then applies the members injector to the new object and
 * returns it. Since the constructor is private, create is the only way to obtain a factory.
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

public final class ResultPresenterFactory implements Factory<ResultPresenter> {
  /**
   * Runs field and method injection on each ResultPresenter after it is constructed.
   */
  private final MembersInjector<ResultPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the SessionState passed as the fourth constructor argument.
   */
  private final Provider<SessionState> ocrServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ResultPresenterFactory(
      MembersInjector<ResultPresenter> presenterProvider,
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
  public ResultPresenter get() {
    // Nothing is cached, so two calls return two distinct presenters.
    return MembersInjectors.injectMembers(
      presenterProvider,
      new ResultPresenter(
          apiServiceProvider.get(),
          schedulerProvider.get(),
          userManagerProvider.get(),
          ocrServiceProvider.get(),
          appConfigProvider.get()));
  }

  public static Factory<ResultPresenter> create(
      MembersInjector<ResultPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> ocrServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ResultPresenterFactory(
        presenterProvider,
        apiServiceProvider,
        schedulerProvider,
        userManagerProvider,
        ocrServiceProvider,
        appConfigProvider);
  }
}
