/*
 * Dagger members injector for the bind-bank-card fragment. create() wraps a presenter provider and
 * a Navigator provider, and each injectMembers call copies one value from each provider into the
 * fragment's presenter and navigator fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.BankCardBindPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallBindBankCardFragmentMembersInjector implements MembersInjector {
    private final Provider<BankCardBindPresenter2> presenterProvider;
    private final Provider<Navigator> environmentProvider;

    private SmallBindBankCardFragmentMembersInjector(final Provider<BankCardBindPresenter2> presenterProvider, final Provider<Navigator> environmentProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<SmallBindBankCardFragment> create(final Provider<BankCardBindPresenter2> presenterProvider, final Provider<Navigator> environmentProvider) {
        return new SmallBindBankCardFragmentMembersInjector(presenterProvider, environmentProvider);
    }

    @Override
    public final void injectMembers(final Object instance) {
        // A null instance passes the cast unchanged, so the explicit check below is what rejects
        // it, with a NullPointerException carrying the message.
        final SmallBindBankCardFragment smallBindBankCardFragment = (SmallBindBankCardFragment) instance;
        if (smallBindBankCardFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values are fetched from the providers on every call. Whether repeated injections share
        // an instance depends on how each provider is scoped.
        smallBindBankCardFragment.presenter = this.presenterProvider.get();
        smallBindBankCardFragment.navigator = this.environmentProvider.get();
    }
}
