package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a LivenessPresenter from three providers; each get() call creates a new presenter.
 */
public final class LivenessPresenterFactory implements Factory<LivenessPresenter> {
  private final MembersInjector<LivenessPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The asserts only check for null when assertions are enabled at runtime.
   */
  private LivenessPresenterFactory(
      MembersInjector<LivenessPresenter> presenterProvider,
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
  public LivenessPresenter get() {
    return MembersInjectors.injectMembers(
      presenterProvider,
      new LivenessPresenter(
          apiServiceProvider.get(), userManagerProvider.get(), schedulerProvider.get()));
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static Factory<LivenessPresenter> create(
      MembersInjector<LivenessPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LivenessPresenterFactory(
        presenterProvider, apiServiceProvider, userManagerProvider, schedulerProvider);
  }
}
