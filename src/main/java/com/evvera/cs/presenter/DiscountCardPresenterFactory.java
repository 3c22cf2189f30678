/*
 * Builds DiscountCardPresenter objects for Dagger injection. create stores a members injector and
 * six dependency providers. Each get call asks every provider for its value, passes the values to
 * the presenter constructor in the order ApiService, ProvinceService, Scheduler, UserManager,
 * SessionState, AppConfig, and then runs field injection on the result. No dependency is resolved
 * until get runs, so construction of the factory itself does no work beyond storing references.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.core.SessionState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class DiscountCardPresenterFactory implements Factory {
    /**
     * This field holds the MembersInjector, not a Provider. It is applied after construction.
     */
    private final MembersInjector<DiscountCardPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ProvinceService> provinceServiceProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> configProvider;
    private final Provider<AppConfig> appConfigProvider;

    private DiscountCardPresenterFactory(MembersInjector<DiscountCardPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<ProvinceService> provinceServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> configProvider, Provider<AppConfig> appConfigProvider) {
        // Each assert rejects a null argument only when assertions are enabled. Without them a
        // null is stored and shows up as a NullPointerException in get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert provinceServiceProvider != null;
        this.provinceServiceProvider = provinceServiceProvider;
        assert mainSchedulerProvider != null;
        this.mainSchedulerProvider = mainSchedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory. The arguments are
     * forwarded in the same order.
     */
    public static Factory<DiscountCardPresenter> create(MembersInjector<DiscountCardPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<ProvinceService> provinceServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<UserManager> userManagerProvider, Provider<SessionState> configProvider, Provider<AppConfig> appConfigProvider) {
        return new DiscountCardPresenterFactory(presenterProvider, apiServiceProvider, provinceServiceProvider, mainSchedulerProvider, userManagerProvider, configProvider, appConfigProvider);
    }

    @Override
    public final Object get() {
        // The argument order must match DiscountCardPresenter's constructor exactly. Swapping two
        // providers of different types would fail to compile, but there is one provider per type
        // here. Field injection runs on the constructed object, so injected members are unset
        // inside the constructor.
        return MembersInjectors.injectMembers(this.presenterProvider, new DiscountCardPresenter(this.apiServiceProvider.get(), this.provinceServiceProvider.get(), this.mainSchedulerProvider.get(), this.userManagerProvider.get(), this.configProvider.get(), this.appConfigProvider.get()));
    }
}
