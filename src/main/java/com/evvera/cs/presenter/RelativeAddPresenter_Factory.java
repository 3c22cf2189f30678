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
 * Dagger factory for RelativeAddPresenter: a new presenter from the five providers on each get(), then member
 * injection.
 */
public final class RelativeAddPresenter_Factory implements Factory<RelativeAddPresenter> {
    private final MembersInjector<RelativeAddPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> sessionStateProvider;
    private final Provider<AppConfig> appConfigProvider;

    private RelativeAddPresenter_Factory(MembersInjector<RelativeAddPresenter> membersInjector, Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider,
            Provider<SessionState> sessionStateProvider, Provider<AppConfig> appConfigProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.userManagerProvider = userManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<RelativeAddPresenter> create(MembersInjector<RelativeAddPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider,
            Provider<UserManager> userManagerProvider, Provider<SessionState> sessionStateProvider,
            Provider<AppConfig> appConfigProvider) {
        return new RelativeAddPresenter_Factory(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider,
                sessionStateProvider, appConfigProvider);
    }

    @Override
    public RelativeAddPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new RelativeAddPresenter(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(),
                        sessionStateProvider.get(), appConfigProvider.get()));
    }
}
