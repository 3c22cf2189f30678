package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new StarCoinRecordPresenter without member injection.
 */
public final class StarCoinRecordPresenterFactory implements Factory {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActivityTracker> activityTrackerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;

    private StarCoinRecordPresenterFactory(Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider) {
        // These asserts run only with JVM assertions enabled. Without them, a null provider fails
        // later, in get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert activityTrackerProvider != null;
        this.activityTrackerProvider = activityTrackerProvider;
        assert mainSchedulerProvider != null;
        this.mainSchedulerProvider = mainSchedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static Factory<StarCoinRecordPresenter> create(Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider) {
        return new StarCoinRecordPresenterFactory(apiServiceProvider, appConfigProvider, activityTrackerProvider, mainSchedulerProvider, userManagerProvider);
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order ApiService, AppConfig, ActivityTracker,
        // Scheduler, UserManager, which differs from the field order above.
        return new StarCoinRecordPresenter(apiServiceProvider.get(), appConfigProvider.get(), activityTrackerProvider.get(), mainSchedulerProvider.get(), userManagerProvider.get());
    }
}
