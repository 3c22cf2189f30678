/*
 * Produces a fresh ConfirmPresenter on every get() call as a Dagger factory. It pulls one value
 * from each of the five providers and passes them to the constructor in the order api service,
 * config, activity tracker, scheduler, user manager. It then runs the members injector on the new
 * object before returning it. The constructor is private, so instances come only from create.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class FaceCheckPresenterFactory implements Factory<ConfirmPresenter> {
  /**
   * Runs field and method injection on each ConfirmPresenter after it is constructed.
   */
  private final MembersInjector<ConfirmPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Supplies the ActivityTracker passed as the third constructor argument.
   */
  private final Provider<ActivityTracker> dataProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private FaceCheckPresenterFactory(
      MembersInjector<ConfirmPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityTracker> dataProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled;
    // otherwise a null Provider is stored and throws NullPointerException once get() calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ConfirmPresenter get() {
    // Nothing is cached, so two calls return two distinct presenters.
    return MembersInjectors.injectMembers(
      presenterProvider,
      new ConfirmPresenter(
          apiServiceProvider.get(),
          appConfigProvider.get(),
          dataProvider.get(),
          schedulerProvider.get(),
          userManagerProvider.get()));
  }

  public static Factory<ConfirmPresenter> create(
      MembersInjector<ConfirmPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityTracker> dataProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    return new FaceCheckPresenterFactory(
        presenterProvider,
        apiServiceProvider,
        appConfigProvider,
        dataProvider,
        schedulerProvider,
        userManagerProvider);
  }
}
