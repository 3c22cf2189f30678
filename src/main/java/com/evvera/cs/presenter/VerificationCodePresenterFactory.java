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
 * Dagger factory. Every get() builds a new VerificationCodePresenter from current provider values,
 * then runs member injection on it.
 */
public final class VerificationCodePresenterFactory implements Factory<VerificationCodePresenter> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final MembersInjector<VerificationCodePresenter> membersInjector;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<SessionState> settingsProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider is first
     * noticed in get().
     */
    private VerificationCodePresenterFactory(MembersInjector<VerificationCodePresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> settingsProvider, Provider<AppConfig> appConfigProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * The parameter order here must match the private constructor's, which differs from the field
     * order.
     */
    public static Factory<VerificationCodePresenter> create(MembersInjector<VerificationCodePresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> settingsProvider, Provider<AppConfig> appConfigProvider) {
        return new VerificationCodePresenterFactory(membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider, settingsProvider, appConfigProvider);
    }

    @Override
    public final VerificationCodePresenter get() {
        // Member injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        return (VerificationCodePresenter) MembersInjectors.injectMembers(this.membersInjector, new VerificationCodePresenter(this.apiServiceProvider.get(), this.schedulerProvider.get(), this.userManagerProvider.get(), this.settingsProvider.get(), this.appConfigProvider.get()));
    }
}
