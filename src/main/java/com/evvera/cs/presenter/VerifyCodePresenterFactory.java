/*
 * Builds VerifyCodePresenter objects for Dagger. Each get() reads the api service, user manager
 * and scheduler providers, constructs a presenter and applies field injection. The private
 * constructor leaves create as the only way in.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
  private final MembersInjector<VerifyCodePresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private VerifyCodePresenterFactory(
      MembersInjector<VerifyCodePresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    // Assertion-only null checks; with assertions disabled a null provider fails later in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    // injectMembers returns the same presenter after injecting its fields; provider order matches
    // the constructor.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new VerifyCodePresenter(
            apiServiceProvider.get(), userManagerProvider.get(), schedulerProvider.get()));
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static Factory<VerifyCodePresenter> create(
      MembersInjector<VerifyCodePresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new VerifyCodePresenterFactory(
        presenterProvider, apiServiceProvider, userManagerProvider, schedulerProvider);
  }
}
