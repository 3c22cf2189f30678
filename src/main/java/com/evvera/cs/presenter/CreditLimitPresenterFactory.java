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

/**
 * Dagger factory for CreditLimitPresenter: a new presenter from the five providers on each get(), then member
 * injection.
 */
public final class CreditLimitPresenterFactory implements Factory<CreditLimitPresenter> {
    private final MembersInjector<CreditLimitPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> sessionStateProvider;
    private final Provider<AppConfig> appConfigProvider;

    private CreditLimitPresenterFactory(MembersInjector<CreditLimitPresenter> membersInjector, Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider,
            Provider<SessionState> sessionStateProvider, Provider<AppConfig> appConfigProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.userManagerProvider = userManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<CreditLimitPresenter> create(MembersInjector<CreditLimitPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
            Provider<UserManager> userManagerProvider, Provider<SessionState> sessionStateProvider,
            Provider<AppConfig> appConfigProvider) {
        return new CreditLimitPresenterFactory(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider,
                sessionStateProvider, appConfigProvider);
    }

    @Override
    public CreditLimitPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new CreditLimitPresenter(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(),
                        sessionStateProvider.get(), appConfigProvider.get()));
    }
}
