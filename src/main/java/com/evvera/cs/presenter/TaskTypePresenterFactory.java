/*
 * Builds TaskTypePresenter objects for Dagger injection. create stores a members injector and five
 * dependency providers. Each get call asks every provider for its value, passes the values to the
 * presenter constructor in the order ApiService, AppConfig, ActivityTracker, Scheduler,
 * UserManager, and then runs field injection on the result. Nothing is resolved until get runs.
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

public final class TaskTypePresenterFactory implements Factory {
    /**
     * This field holds the MembersInjector applied after construction, not a Provider.
     */
    private final MembersInjector<TaskTypePresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActivityTracker> coreProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;

    private TaskTypePresenterFactory(MembersInjector<TaskTypePresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> coreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider) {
        // Each assert rejects a null argument only when assertions are enabled. Without them a
        // null is stored and shows up as a NullPointerException in get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert mainSchedulerProvider != null;
        this.mainSchedulerProvider = mainSchedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory. The arguments are
     * forwarded in the same order.
     */
    public static Factory<TaskTypePresenter> create(MembersInjector<TaskTypePresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> coreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider) {
        return new TaskTypePresenterFactory(presenterProvider, apiServiceProvider, appConfigProvider, coreProvider, mainSchedulerProvider, userManagerProvider);
    }

    @Override
    public final Object get() {
        // The provider order here must match TaskTypePresenter's constructor. Members injection
        // runs only after the constructor returns.
        return MembersInjectors.injectMembers(this.presenterProvider, new TaskTypePresenter(this.apiServiceProvider.get(), this.appConfigProvider.get(), this.coreProvider.get(), this.mainSchedulerProvider.get(), this.userManagerProvider.get()));
    }
}
