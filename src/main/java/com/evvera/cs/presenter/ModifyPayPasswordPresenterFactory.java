package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ModifyPayPasswordPresenter from the three providers, then
 * runs member injection on it.
 */
public final class ModifyPayPasswordPresenterFactory implements Factory<ModifyPayPasswordPresenter> {
  private final MembersInjector<ModifyPayPasswordPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private ModifyPayPasswordPresenterFactory(MembersInjector<ModifyPayPasswordPresenter> presenterProvider, Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider
      ) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, inside
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public final ModifyPayPasswordPresenter get() {
    // Providers are queried on every call, so any sharing of instances comes from the providers,
    // not from this factory.
    return MembersInjectors.injectMembers(presenterProvider, new ModifyPayPasswordPresenter(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get()));
  }

  @SuppressWarnings("unchecked")
  public static Factory<ModifyPayPasswordPresenter> create(MembersInjector<ModifyPayPasswordPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ModifyPayPasswordPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider, userManagerProvider);
  }
}
