/*
 * Dagger factory that builds a new BankCardBindPresenter on each get(). It holds one provider per
 * constructor argument, plus a MembersInjector. get() pulls a value from every provider, passes
 * them to the constructor, then lets the injector fill the presenter's injected members before
 * returning it. Instances of the factory come only from create, because the constructor is
 * private.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BankCardBindPresenterFactory implements Factory {
    private final MembersInjector<BankCardBindPresenter> membersInjector;

    private final Provider<ApiService> apiService;

    private final Provider<ProvinceService> localStoreProvider;

    private final Provider<Scheduler> scheduler;

    private final Provider<UserManager> userManager;

    private final Provider<SessionState> authRepository;

    private final Provider<AppConfig> appConfig;

    /**
     * The assert checks run only when Java assertions are enabled. Otherwise a null provider
     * surfaces later, as a NullPointerException inside get().
     */
    private BankCardBindPresenterFactory(
            MembersInjector<BankCardBindPresenter> membersInjector,
            Provider<ApiService> apiService,
            Provider<ProvinceService> localStoreProvider,
            Provider<Scheduler> scheduler,
            Provider<UserManager> userManager,
            Provider<SessionState> authRepository,
            Provider<AppConfig> appConfig) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiService != null;
        this.apiService = apiService;
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
        assert scheduler != null;
        this.scheduler = scheduler;
        assert userManager != null;
        this.userManager = userManager;
        assert authRepository != null;
        this.authRepository = authRepository;
        assert appConfig != null;
        this.appConfig = appConfig;
    }

    public static Factory<BankCardBindPresenter> create(
            MembersInjector<BankCardBindPresenter> membersInjector,
            Provider<ApiService> apiService,
            Provider<ProvinceService> localStoreProvider,
            Provider<Scheduler> scheduler,
            Provider<UserManager> userManager,
            Provider<SessionState> authRepository,
            Provider<AppConfig> appConfig) {
        return new BankCardBindPresenterFactory(
                membersInjector,
                apiService,
                localStoreProvider,
                scheduler,
                userManager,
                authRepository,
                appConfig);
    }

    /**
     * Each call creates a separate presenter and caches nothing. The provider order must match the
     * presenter constructor: ApiService, ProvinceService, Scheduler, UserManager, SessionState,
     * AppConfig.
     */
    @Override
    public final Object get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new BankCardBindPresenter(
                        apiService.get(),
                        localStoreProvider.get(),
                        scheduler.get(),
                        userManager.get(),
                        authRepository.get(),
                        appConfig.get()));
    }
}
