package com.evvera.cs.presenter;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.core.SessionState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a LoanPresenter from six providers, then runs member injection on it. Callers use create,
 * since the constructor is private.
 */
public final class LoanPresenterFactory implements Factory {
    private final MembersInjector<LoanPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActivityTracker> coreProvider;
    private final Provider<SessionState> configProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The asserts run only when assertions are enabled. Otherwise a null provider fails later, at
     * get().
     */
    private LoanPresenterFactory(MembersInjector<LoanPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> coreProvider, Provider<SessionState> configProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static Factory<LoanPresenter> create(MembersInjector<LoanPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider, Provider<ActivityTracker> coreProvider, Provider<SessionState> configProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider) {
        return new LoanPresenterFactory(presenterProvider, apiServiceProvider, appConfigProvider, coreProvider, configProvider, schedulerProvider, userManagerProvider);
    }

    @Override
    public final Object get() {
        // Every call builds a new presenter. The arguments follow the LoanPresenter constructor's
        // parameter order, and injection runs after construction.
        return MembersInjectors.injectMembers(this.presenterProvider, new LoanPresenter(this.apiServiceProvider.get(), this.appConfigProvider.get(), this.coreProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.userManagerProvider.get()));
    }
}
