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

/**
 * Dagger factory. Every get() builds a new CompanyInfoPresenter from current provider values, then
 * runs member injection on it.
 */
public final class CompanyInfoPresenterFactory implements Factory<CompanyInfoPresenter> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final MembersInjector<CompanyInfoPresenter> membersInjector;
    private final Provider<ProvinceService> repositoryProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<SessionState> settingsProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider is first
     * noticed in get().
     */
    private CompanyInfoPresenterFactory(MembersInjector<CompanyInfoPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<ProvinceService> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> settingsProvider, Provider<AppConfig> appConfigProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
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
    public static Factory<CompanyInfoPresenter> create(MembersInjector<CompanyInfoPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<ProvinceService> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> settingsProvider, Provider<AppConfig> appConfigProvider) {
        return new CompanyInfoPresenterFactory(membersInjector, apiServiceProvider, repositoryProvider, schedulerProvider, userManagerProvider, settingsProvider, appConfigProvider);
    }

    @Override
    public final CompanyInfoPresenter get() {
        // Providers are queried on every call in the constructor's parameter order. Member
        // injection runs afterwards, so injected members are unset inside the constructor.
        return (CompanyInfoPresenter) MembersInjectors.injectMembers(this.membersInjector, new CompanyInfoPresenter(this.apiServiceProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get(), this.userManagerProvider.get(), this.settingsProvider.get(), this.appConfigProvider.get()));
    }
}
