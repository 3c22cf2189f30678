/*
 * Dagger factory for CashRecordPresenter. Each get() builds a new presenter from the current
 * values of the API service and scheduler providers. It then passes that presenter through the
 * stored MembersInjector before returning it, so field injection runs after construction.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CashRecordsPresenterFactory implements Factory<CashRecordPresenter> {
    private final MembersInjector<CashRecordPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private CashRecordsPresenterFactory(MembersInjector<CashRecordPresenter> presenterProvider,
                            Provider<ApiService> apiServiceProvider,
                            Provider<Scheduler> schedulerProvider) {
        // These asserts only run when JVM assertions are enabled; otherwise a null argument is
        // stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }
    /**
     * Static entry point; the constructor is private, so instances are made only here.
     */
    public static Factory<CashRecordPresenter> create(MembersInjector<CashRecordPresenter> presenterProvider,
                                          Provider<ApiService> apiServiceProvider,
                                          Provider<Scheduler> schedulerProvider) {
        return new CashRecordsPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider);
    }

    @Override
    public CashRecordPresenter get() {
        // Every call makes a fresh presenter; nothing is cached, so two calls give two independent
        // instances with their own state.
        return MembersInjectors.injectMembers(presenterProvider, new CashRecordPresenter(apiServiceProvider.get(), schedulerProvider.get()));
    }
}
