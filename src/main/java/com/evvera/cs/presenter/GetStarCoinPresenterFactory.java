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

/**
 * Returns a new GetStarCoinPresenter on each get(). The providers are held in create() order, which
 * is not the presenter's field order.
 */
public final class GetStarCoinPresenterFactory implements Factory<GetStarCoinPresenter> {
    private final MembersInjector<GetStarCoinPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActivityTracker> cacheManagerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private GetStarCoinPresenterFactory(MembersInjector<GetStarCoinPresenter> presenterProvider,
                                     Provider<ApiService> apiServiceProvider,
                                     Provider<AppConfig> appConfigProvider,
                                     Provider<ActivityTracker> cacheManagerProvider,
                                     Provider<Scheduler> schedulerProvider,
                                     Provider<UserManager> userManagerProvider) {
        // Assertion-only null checks; with assertions disabled, a null provider fails later in
        // get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }
    public static Factory<GetStarCoinPresenter> create(MembersInjector<GetStarCoinPresenter> presenterProvider,
                                                Provider<ApiService> apiServiceProvider,
                                                Provider<AppConfig> appConfigProvider,
                                                Provider<ActivityTracker> cacheManagerProvider,
                                                Provider<Scheduler> schedulerProvider,
                                                Provider<UserManager> userManagerProvider) {
        return new GetStarCoinPresenterFactory(presenterProvider, apiServiceProvider, appConfigProvider, cacheManagerProvider, schedulerProvider, userManagerProvider);
    }

    @Override
    public GetStarCoinPresenter get() {
        // Arguments must follow the constructor order: apiService, appConfig, cacheManager,
        // scheduler, userManager. The scheduler provider must supply the @MainScheduler instance.
        return MembersInjectors.injectMembers(
                presenterProvider,
                new GetStarCoinPresenter(
                        apiServiceProvider.get(),
                        appConfigProvider.get(),
                        cacheManagerProvider.get(),
                        schedulerProvider.get(),
                        userManagerProvider.get()));
    }
}
