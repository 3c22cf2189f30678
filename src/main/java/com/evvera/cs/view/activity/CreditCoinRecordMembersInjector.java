/*
 * Dagger members injector for CreditCoinRecordActivity: create stores a Navigator, an AppConfig
 * and a presenter provider, and each injectMembers call takes one value from each and assigns it
 * to the activity's router, appConfig and presenter fields.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CreditCoinRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCoinRecordMembersInjector implements MembersInjector<CreditCoinRecordActivity> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<AppConfig> configProvider;

    private final Provider<CreditCoinRecordPresenter> presenterProvider;

    private CreditCoinRecordMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<AppConfig> configProvider,
            Provider<CreditCoinRecordPresenter> presenterProvider) {
        // These checks run only with assertions enabled; otherwise a null provider is stored and
        // throws NullPointerException at its get in injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreditCoinRecordActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<AppConfig> configProvider,
            Provider<CreditCoinRecordPresenter> presenterProvider) {
        return new CreditCoinRecordMembersInjector(
                navigatorProvider, configProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CreditCoinRecordActivity instance) {
        // A null target is rejected before any provider is called, so no field is left half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on each provider per injection, so whether activities share instances
        // depends on the providers' scopes.
        instance.router = navigatorProvider.get();
        instance.appConfig = configProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
