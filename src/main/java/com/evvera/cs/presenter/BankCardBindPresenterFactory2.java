/*
 * Dagger factory for BankCardBindPresenter2. get() takes one value from each provider, passes them
 * to the constructor in its parameter order, then runs the members injector on the new instance.
 * Each get() call builds a new presenter, and create() is the only way to construct the factory,
 * since the constructor is private.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.ProvinceService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class BankCardBindPresenterFactory2 implements Factory {
    /**
     * Applied after construction, so any injected members are set after the constructor has filled
     * its fields.
     */
    private final MembersInjector<BankCardBindPresenter2> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ProvinceService> repoProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> tokenProvider;
    private final Provider<AppConfig> configProvider;

    private BankCardBindPresenterFactory2(MembersInjector<BankCardBindPresenter2> membersInjector, Provider<ApiService> apiServiceProvider, Provider<ProvinceService> repoProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> tokenProvider, Provider<AppConfig> configProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and only fails when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert repoProvider != null;
        this.repoProvider = repoProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static Factory<BankCardBindPresenter2> create(MembersInjector<BankCardBindPresenter2> membersInjector, Provider<ApiService> apiServiceProvider, Provider<ProvinceService> repoProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> tokenProvider, Provider<AppConfig> configProvider) {
        return new BankCardBindPresenterFactory2(membersInjector, apiServiceProvider, repoProvider, schedulerProvider, userManagerProvider, tokenProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Argument order must match the presenter's constructor: api service, province service,
        // main scheduler, user manager, session state, app config.
        return (BankCardBindPresenter2) MembersInjectors.injectMembers(this.membersInjector, new BankCardBindPresenter2((ApiService) this.apiServiceProvider.get(), (ProvinceService) this.repoProvider.get(), (Scheduler) this.schedulerProvider.get(), (UserManager) this.userManagerProvider.get(), (SessionState) this.tokenProvider.get(), (AppConfig) this.configProvider.get()));
    }
}
