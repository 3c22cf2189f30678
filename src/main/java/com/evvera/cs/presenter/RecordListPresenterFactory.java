/*
 * Dagger factory for RecordListPresenter. create stores the member injector and two providers.
 * Each get() pulls a fresh ApiService and Scheduler, builds a new presenter, and runs member
 * injection on it before returning it. The asserts check for null providers only when Java
 * assertions are enabled. Nothing is cached, so every get() gives a separate presenter.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class RecordListPresenterFactory implements Factory<RecordListPresenter> {

    private final MembersInjector<RecordListPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    private RecordListPresenterFactory(MembersInjector<RecordListPresenter> presenterProvider,
                                         Provider<ApiService> apiServiceProvider,
                                         Provider<Scheduler> schedulerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<RecordListPresenter> create(MembersInjector<RecordListPresenter> presenterProvider,
                                                    Provider<ApiService> apiServiceProvider,
                                                    Provider<Scheduler> schedulerProvider) {
        return new RecordListPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider);
    }

    @Override
    public RecordListPresenter get() {
        return MembersInjectors.injectMembers(this.presenterProvider,
                          new RecordListPresenter(apiServiceProvider.get(), schedulerProvider.get()));
    }
}
