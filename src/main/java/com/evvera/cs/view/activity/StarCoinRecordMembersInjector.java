/*
 * Dagger members injector for StarCoinRecordActivity. create stores four providers, and each
 * injectMembers call takes one value from each and assigns them in turn: the Navigator goes into
 * the field named appService, then come the config, the user manager and the presenter.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.StarCoinRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarCoinRecordMembersInjector implements MembersInjector<StarCoinRecordActivity> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<AppConfig> configProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<StarCoinRecordPresenter> presenterProvider;

    private StarCoinRecordMembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<AppConfig> configProvider,
            Provider<UserManager> userManagerProvider,
            Provider<StarCoinRecordPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is kept
        // and throws NullPointerException at its get in injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StarCoinRecordActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<AppConfig> configProvider,
            Provider<UserManager> userManagerProvider,
            Provider<StarCoinRecordPresenter> presenterProvider) {
        return new StarCoinRecordMembersInjector(
                navigatorProvider, configProvider, userManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(StarCoinRecordActivity instance) {
        // A null activity is rejected before any provider is called, so no field is half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Navigator is stored in appService; StarCoinRecordClickListener reaches it through
        // that field to call loadInvoice.
        instance.appService = navigatorProvider.get();
        instance.appConfig = configProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
