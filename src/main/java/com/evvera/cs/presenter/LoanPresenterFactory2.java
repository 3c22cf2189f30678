package com.evvera.cs.presenter;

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
 * Dagger factory that builds a LoanPresenter2 from five providers and then runs member injection
 * on it.
 */
public final class LoanPresenterFactory2 implements Factory {
    private final MembersInjector<LoanPresenter2> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> functionProvider;
    private final Provider<AppConfig> configProvider;

    private LoanPresenterFactory2(MembersInjector<LoanPresenter2> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> functionProvider, Provider<AppConfig> configProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider goes
        // unnoticed here and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert functionProvider != null;
        this.functionProvider = functionProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    /**
     * Arguments pass straight to the private constructor in the same order.
     */
    public static Factory<LoanPresenter2> create(MembersInjector<LoanPresenter2> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> functionProvider, Provider<AppConfig> configProvider) {
        return new LoanPresenterFactory2(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider, functionProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, so whether instances are shared depends on their
        // scoping. Member injection runs after the constructor, so injected fields are unset while
        // it runs.
        return (LoanPresenter2) MembersInjectors.injectMembers(this.membersInjector, new LoanPresenter2((ApiService) this.apiServiceProvider.get(), (Scheduler) this.schedulerProvider.get(), (UserManager) this.userManagerProvider.get(), (SessionState) this.functionProvider.get(), (AppConfig) this.configProvider.get()));
    }
}
