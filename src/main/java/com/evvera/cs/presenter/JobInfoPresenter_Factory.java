/*
 * Builds JobInfoPresenter for Dagger from six providers and a members injector. get() reads each
 * provider once, passes the values to the constructor in its parameter order and runs member
 * injection on the result. Provider fields are named after the constructor parameters, so
 * cacheProvidersProvider supplies the ProvinceService. create is the only entry point, because the
 * constructor is private.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class JobInfoPresenter_Factory implements Factory<JobInfoPresenter> {
  private final MembersInjector<JobInfoPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ProvinceService> cacheProvidersProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<SessionState> accountServiceProvider;
  private final Provider<AppConfig> appConfigProvider;

  private JobInfoPresenter_Factory(MembersInjector<JobInfoPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider, Provider<ProvinceService> cacheProvidersProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider,
      Provider<SessionState> accountServiceProvider, Provider<AppConfig> appConfigProvider) {
    // These checks only fire when JVM assertions are on; otherwise a null provider is kept and the
    // failure appears later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert cacheProvidersProvider != null;
    this.cacheProvidersProvider = cacheProvidersProvider;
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
  public JobInfoPresenter get() {
    // A new presenter is made per call; the provider order must match the constructor, which takes
    // the province service second and the scheduler third, unlike the other presenter factories.
    return (JobInfoPresenter) MembersInjectors.injectMembers(membersInjector,
        new JobInfoPresenter(
            apiServiceProvider.get(),
            cacheProvidersProvider.get(),
            schedulerProvider.get(),
            userManagerProvider.get(),
            accountServiceProvider.get(),
            appConfigProvider.get()));
  }

  /**
   * Takes the same arguments, in the same order, as the private constructor and hands them
   * through.
   */
  public static Factory<JobInfoPresenter> create(
      MembersInjector<JobInfoPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<ProvinceService> cacheProvidersProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SessionState> accountServiceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new JobInfoPresenter_Factory(
        membersInjector,
        apiServiceProvider,
        cacheProvidersProvider,
        schedulerProvider,
        userManagerProvider,
        accountServiceProvider,
        appConfigProvider);
  }
}
