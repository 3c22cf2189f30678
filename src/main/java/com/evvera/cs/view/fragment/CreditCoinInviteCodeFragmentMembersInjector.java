/*
 * Dagger members injector for CreditCoinInviteCodeFragment that holds four providers, captured
 * once through the static create method. The private constructor asserts each provider is
 * non-null. injectMembers throws NullPointerException for a null fragment. Otherwise it calls
 * get() on each provider once per injection and assigns presenter, navigator, appConfig and
 * userManager, which the fragment's click listeners later read.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.TaskTypePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditCoinInviteCodeFragmentMembersInjector
        implements MembersInjector<CreditCoinInviteCodeFragment> {
    private final Provider<TaskTypePresenter> presenterProvider;

    private final Provider<Navigator> routerProvider;

    private final Provider<AppConfig> configProvider;

    private final Provider<UserManager> userManagerProvider;

    private CreditCoinInviteCodeFragmentMembersInjector(
            Provider<TaskTypePresenter> presenterProvider,
            Provider<Navigator> routerProvider,
            Provider<AppConfig> configProvider,
            Provider<UserManager> userManagerProvider) {
        // These asserts are skipped unless the JVM runs with assertions enabled, so a null
        // provider would only fail later, when injectMembers calls get() on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public void injectMembers(CreditCoinInviteCodeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // routerProvider fills the navigator field; the other providers map to fields of matching
        // names.
        instance.presenter = presenterProvider.get();
        instance.navigator = routerProvider.get();
        instance.appConfig = configProvider.get();
        instance.userManager = userManagerProvider.get();
    }

    public static MembersInjector<CreditCoinInviteCodeFragment> create(
            Provider<TaskTypePresenter> presenterProvider,
            Provider<Navigator> routerProvider,
            Provider<AppConfig> configProvider,
            Provider<UserManager> userManagerProvider) {
        return new CreditCoinInviteCodeFragmentMembersInjector(
                presenterProvider,
                routerProvider,
                configProvider,
                userManagerProvider);
    }
}
