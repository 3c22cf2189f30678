/*
 * Builds ZmAuthPresenter for Dagger. get() reads the api service, scheduler, user manager, session
 * state and app config providers once each, calls the constructor in that parameter order and runs
 * member injection on the result. Each call returns a new presenter. The constructor is private,
 * so instances of this factory come only from create.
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

public final class ZmAuthPresenter_Factory implements Factory<ZmAuthPresenter> {
  private final MembersInjector<ZmAuthPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<SessionState> accountServiceProvider;
  private final Provider<AppConfig> appConfigProvider;

  private ZmAuthPresenter_Factory(MembersInjector<ZmAuthPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider, Provider<SessionState> accountServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    // These checks run only with JVM assertions enabled; without them a null provider is stored
    // and the failure shows up later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ZmAuthPresenter get() {
    // The injected object is cast back because injectMembers returns it as its generic type.
    return (ZmAuthPresenter) MembersInjectors.injectMembers(membersInjector,
        new ZmAuthPresenter(
            apiServiceProvider.get(),
            schedulerProvider.get(),
            userManagerProvider.get(),
            accountServiceProvider.get(),
            appConfigProvider.get()));
  }

  /**
   * Passes its arguments in the same order to the private constructor.
   */
  public static Factory<ZmAuthPresenter> create(
      MembersInjector<ZmAuthPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> accountServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ZmAuthPresenter_Factory(
        membersInjector,
        apiServiceProvider,
        schedulerProvider,
        userManagerProvider,
        accountServiceProvider,
        appConfigProvider);
  }
}
