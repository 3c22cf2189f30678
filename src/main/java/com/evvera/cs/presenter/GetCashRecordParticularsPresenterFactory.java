/*
 * Dagger factory for GetCashRecordParticularsPresenter. Each get() constructs a new presenter from
 * the current API service and scheduler provider values. It then runs the stored MembersInjector
 * on that presenter before returning it, so field injection follows construction.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCashRecordParticularsPresenterFactory implements Factory<GetCashRecordParticularsPresenter> {
    private final MembersInjector<GetCashRecordParticularsPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private GetCashRecordParticularsPresenterFactory(MembersInjector<GetCashRecordParticularsPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        // These asserts only check for null when JVM assertions are enabled; otherwise null
        // providers are stored and fail later in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point; the private constructor means instances come only through here.
     */
    public static Factory<GetCashRecordParticularsPresenter> create(MembersInjector<GetCashRecordParticularsPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new GetCashRecordParticularsPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider);
    }

    @Override
    public GetCashRecordParticularsPresenter get() {
        // No caching: each call yields a separate presenter instance with its own state.
        return MembersInjectors.injectMembers(presenterProvider, new GetCashRecordParticularsPresenter(apiServiceProvider.get(), schedulerProvider.get()));
    }
}
