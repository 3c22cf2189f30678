/*
 * Dagger members injector for the withdraw-cash fragment. create() takes three providers, and each
 * injectMembers call fills the fragment's presenter, router and appConfig fields from them. The
 * click listeners in this package read those fields: router opens screens and the presenter
 * handles submission.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.WithdrawPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallWithdrawCashFragmentMembersInjector implements MembersInjector {
    private final Provider<WithdrawPresenter> presenterProvider;
    private final Provider<Navigator> environmentProvider;
    private final Provider<AppConfig> configProvider;

    private SmallWithdrawCashFragmentMembersInjector(final Provider<WithdrawPresenter> presenterProvider, final Provider<Navigator> environmentProvider, final Provider<AppConfig> configProvider) {
        // All three non-null checks depend on assertions being enabled; without them nulls are
        // stored and surface only at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static MembersInjector<SmallWithdrawCashFragment> create(final Provider<WithdrawPresenter> presenterProvider, final Provider<Navigator> environmentProvider, final Provider<AppConfig> configProvider) {
        return new SmallWithdrawCashFragmentMembersInjector(presenterProvider, environmentProvider, configProvider);
    }

    @Override
    public final void injectMembers(final Object instance) {
        // Casting null does not throw, so the explicit null check is what stops injection into a
        // missing instance.
        final SmallWithdrawCashFragment smallWithdrawCashFragment = (SmallWithdrawCashFragment) instance;
        if (smallWithdrawCashFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are asked each time, so a second injection may assign new objects, depending
        // on provider scope.
        smallWithdrawCashFragment.presenter = this.presenterProvider.get();
        // The Navigator lands in the field named router.
        smallWithdrawCashFragment.router = this.environmentProvider.get();
        smallWithdrawCashFragment.appConfig = this.configProvider.get();
    }
}
