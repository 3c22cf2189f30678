/*
 * Dependency-injection factory for CreditStarAuthPresenter. create stores a members injector and
 * five providers. Each get builds a new presenter from the providers' current values and then runs
 * member injection on it, and no instance is cached.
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

public final class CreditStarAuthPresenter_Factory implements Factory {
    private final MembersInjector<CreditStarAuthPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActivityTracker> activityTrackerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The asserts check for null only when the JVM runs with assertions enabled. Otherwise a null
     * provider surfaces later as a NullPointerException inside get.
     */
    private CreditStarAuthPresenter_Factory(MembersInjector<CreditStarAuthPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert activityTrackerProvider != null;
        this.activityTrackerProvider = activityTrackerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * This is the public way to build the factory because the constructor is private. Argument
     * order must follow the constructor's, with the members injector first and the user manager
     * provider last.
     */
    public static Factory<CreditStarAuthPresenter> create(MembersInjector<CreditStarAuthPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> activityTrackerProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider) {
        return new CreditStarAuthPresenter_Factory(membersInjector, apiServiceProvider, appConfigProvider, activityTrackerProvider, schedulerProvider, userManagerProvider);
    }

    @Override
    public final Object get() {
        // Provider values are passed in the presenter constructor's parameter order: API service,
        // app config, activity tracker, scheduler, user manager.
        return (CreditStarAuthPresenter) MembersInjectors.injectMembers(membersInjector, new CreditStarAuthPresenter(apiServiceProvider.get(), appConfigProvider.get(), activityTrackerProvider.get(), schedulerProvider.get(), userManagerProvider.get()));
    }
}
