/*
 * Dependency-injection factory that builds a WithdrawPresenter. create stores a members injector
 * and five providers. Each get constructs a new presenter from the providers' current values and
 * then runs member injection on it, and no instance is cached.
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

public final class SignContractPresenter_Factory implements Factory {
    /**
     * Typed for WithdrawPresenter, the class that get builds, so member injection targets that
     * type.
     */
    private final MembersInjector<WithdrawPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> sessionStateProvider;
    private final Provider<AppConfig> appConfigProvider;

    /**
     * The asserts run only with assertions enabled. Otherwise a null provider fails later, when
     * get calls it.
     */
    private SignContractPresenter_Factory(MembersInjector<WithdrawPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> sessionStateProvider, Provider<AppConfig> appConfigProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert sessionStateProvider != null;
        this.sessionStateProvider = sessionStateProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * The only public way to build the factory, since the constructor is private. Arguments follow
     * the constructor's order.
     */
    public static Factory<WithdrawPresenter> create(MembersInjector<WithdrawPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> sessionStateProvider, Provider<AppConfig> appConfigProvider) {
        return new SignContractPresenter_Factory(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider, sessionStateProvider, appConfigProvider);
    }

    @Override
    public final Object get() {
        // Provider order must match WithdrawPresenter's constructor: API service, scheduler, user
        // manager, session state, app config.
        return (WithdrawPresenter) MembersInjectors.injectMembers(membersInjector, new WithdrawPresenter(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(), sessionStateProvider.get(), appConfigProvider.get()));
    }
}
