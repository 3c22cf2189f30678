/*
 * Dagger factory for MonthlyBillPresenter. create stores the member injector and three providers.
 * Each get() pulls a fresh ApiService, Scheduler and AppConfig, builds a new presenter, and runs
 * member injection on it before returning it. Nothing is cached, so every get() yields a separate
 * presenter.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MonthlyBillPresenterFactory implements Factory<MonthlyBillPresenter> {

    private final MembersInjector<MonthlyBillPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<AppConfig> appConfigProvider;

    private MonthlyBillPresenterFactory(MembersInjector<MonthlyBillPresenter> presenterProvider,
                                       Provider<ApiService> apiServiceProvider,
                                       Provider<Scheduler> schedulerProvider,
                                       Provider<AppConfig> appConfigProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<MonthlyBillPresenter> create(MembersInjector<MonthlyBillPresenter> presenterProvider,
                                                  Provider<ApiService> apiServiceProvider,
                                                  Provider<Scheduler> schedulerProvider,
                                                  Provider<AppConfig> appConfigProvider) {
        return new MonthlyBillPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider, appConfigProvider);
    }

    @Override
    public MonthlyBillPresenter get() {
        // Provider values are passed in the constructor's order: API service, scheduler, then
        // config.
        return MembersInjectors.injectMembers(this.presenterProvider, new MonthlyBillPresenter(apiServiceProvider.get(), schedulerProvider.get(), appConfigProvider.get()));
    }
}
