/*
 * Dagger members injector for WithdrawOverActivity: create keeps a presenter provider and a
 * Navigator provider, and each injectMembers call takes one value from each into the activity's
 * presenter and navigator fields; the activity's onRefreshStart and onRefreshError then use that
 * navigator.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.WithdrawOverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawOverMembersInjector implements MembersInjector<WithdrawOverActivity> {
    private final Provider<WithdrawOverPresenter> presenterProvider;

    private final Provider<Navigator> navigatorProvider;

    private WithdrawOverMembersInjector(
            Provider<WithdrawOverPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider) {
        // Only checked with assertions enabled; otherwise a null provider fails at its get inside
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<WithdrawOverActivity> create(
            Provider<WithdrawOverPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider) {
        return new WithdrawOverMembersInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(WithdrawOverActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
