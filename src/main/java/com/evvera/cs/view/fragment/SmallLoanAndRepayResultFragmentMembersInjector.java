/*
 * Dagger members injector for the loan-and-repay result fragment. create() stores a presenter
 * provider and a Navigator provider, and injectMembers assigns one value from each to the fragment
 * on every call.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.LatestLinePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallLoanAndRepayResultFragmentMembersInjector implements MembersInjector {
    private final Provider<LatestLinePresenter> presenterProvider;
    private final Provider<Navigator> environmentProvider;

    private SmallLoanAndRepayResultFragmentMembersInjector(final Provider<LatestLinePresenter> presenterProvider, final Provider<Navigator> environmentProvider) {
        // The asserts check non-null providers only when assertions are enabled; otherwise null is
        // accepted silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<SmallLoanAndRepayResultFragment> create(final Provider<LatestLinePresenter> presenterProvider, final Provider<Navigator> environmentProvider) {
        return new SmallLoanAndRepayResultFragmentMembersInjector(presenterProvider, environmentProvider);
    }

    @Override
    public final void injectMembers(final Object instance) {
        // The null check comes after the cast because a null reference casts without error.
        final SmallLoanAndRepayResultFragment smallLoanAndRepayResultFragment = (SmallLoanAndRepayResultFragment) instance;
        if (smallLoanAndRepayResultFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        smallLoanAndRepayResultFragment.presenter = this.presenterProvider.get();
        // The Navigator goes into the field named router. The result fragment's click handlers
        // call openUrl and openTerms on it.
        smallLoanAndRepayResultFragment.router = this.environmentProvider.get();
    }
}
