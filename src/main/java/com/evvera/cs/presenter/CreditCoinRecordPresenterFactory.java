package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Unlike the other factories here, no MembersInjector runs. view and lifecycleProvider therefore
 * stay unset until the caller assigns them.
 */
public final class CreditCoinRecordPresenterFactory implements Factory {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActivityTracker> coreProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The asserts are active only with assertions enabled. A null provider otherwise fails at
     * get().
     */
    private CreditCoinRecordPresenterFactory(Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> coreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider) {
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

    public static Factory<CreditCoinRecordPresenter> create(Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> coreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider) {
        return new CreditCoinRecordPresenterFactory(apiServiceProvider, appConfigProvider, coreProvider, mainSchedulerProvider, userManagerProvider);
    }

    @Override
    public final Object get() {
        // Every call returns a new presenter with pageIndex starting at 1.
        return new CreditCoinRecordPresenter(this.apiServiceProvider.get(), this.appConfigProvider.get(), this.coreProvider.get(), this.mainSchedulerProvider.get(), this.userManagerProvider.get());
    }
}
