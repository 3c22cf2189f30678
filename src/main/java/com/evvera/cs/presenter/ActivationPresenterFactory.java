/*
 * Builds ActivationPresenter objects for Dagger injection. create stores one members injector and
 * five dependency providers. Each get call asks the five providers for their values, passes them
 * to the presenter constructor in the order ApiService, Scheduler, UserManager, SessionState,
 * AppConfig, and then runs field injection on the new object before returning it. No dependency is
 * resolved until get runs.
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

public final class ActivationPresenterFactory implements Factory {
    private final MembersInjector<ActivationPresenter> membersInjector;

    private final Provider<ApiService> apiService;

    private final Provider<Scheduler> scheduler;

    private final Provider<UserManager> userManager;

    private final Provider<SessionState> authRepository;

    private final Provider<AppConfig> appConfig;

    private ActivationPresenterFactory(
            MembersInjector<ActivationPresenter> membersInjector,
            Provider<ApiService> apiService,
            Provider<Scheduler> scheduler,
            Provider<UserManager> userManager,
            Provider<SessionState> authRepository,
            Provider<AppConfig> appConfig) {
        // Each assert rejects a null provider only when the JVM runs with assertions enabled.
        // Without them a null is stored and shows up as a NullPointerException once get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiService != null;
        this.apiService = apiService;
        assert scheduler != null;
        this.scheduler = scheduler;
        assert userManager != null;
        this.userManager = userManager;
        assert authRepository != null;
        this.authRepository = authRepository;
        assert appConfig != null;
        this.appConfig = appConfig;
    }

    /**
     * The constructor is private, so callers must come through here. The providers are forwarded
     * unchanged and in the same order.
     */
    public static Factory<ActivationPresenter> create(
            MembersInjector<ActivationPresenter> membersInjector,
            Provider<ApiService> apiService,
            Provider<Scheduler> scheduler,
            Provider<UserManager> userManager,
            Provider<SessionState> authRepository,
            Provider<AppConfig> appConfig) {
        return new ActivationPresenterFactory(
                membersInjector, apiService, scheduler, userManager, authRepository, appConfig);
    }

    @Override
    public final Object get() {
        // The constructor runs first and members injection runs second, on the finished object.
        // Injected members are therefore not yet set while the constructor body runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ActivationPresenter(
                        apiService.get(), scheduler.get(), userManager.get(), authRepository.get(), appConfig.get()));
    }
}
