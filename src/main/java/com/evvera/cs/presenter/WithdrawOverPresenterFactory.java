package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a WithdrawOverPresenter from three providers; each get() call creates a new presenter.
 */
public final class WithdrawOverPresenterFactory implements Factory<WithdrawOverPresenter> {
  private final MembersInjector<WithdrawOverPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The asserts only check for null when assertions are enabled at runtime.
   */
  private WithdrawOverPresenterFactory(
      MembersInjector<WithdrawOverPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Providers are read in the constructor's parameter order: api service, user manager, then
   * scheduler.
   */
  @Override
  public WithdrawOverPresenter get() {
    return MembersInjectors.injectMembers(
      presenterProvider,
      new WithdrawOverPresenter(
          apiServiceProvider.get(), userManagerProvider.get(), schedulerProvider.get()));
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static Factory<WithdrawOverPresenter> create(
      MembersInjector<WithdrawOverPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new WithdrawOverPresenterFactory(
        presenterProvider, apiServiceProvider, userManagerProvider, schedulerProvider);
  }
}
