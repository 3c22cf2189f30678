/*
 * Dagger members injector for the small-repay fragment. It holds a presenter provider and a
 * Navigator provider, and it sets the fragment's presenter and router fields from them on each
 * injectMembers call.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.SmallRepayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallRepayFragmentMembersInjector implements MembersInjector {
    private final Provider<SmallRepayPresenter> presenterProvider;
    private final Provider<Navigator> environmentProvider;

    private SmallRepayFragmentMembersInjector(final Provider<SmallRepayPresenter> presenterProvider, final Provider<Navigator> environmentProvider) {
        // Enforced only with assertions on; without them a null provider fails later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<SmallRepayFragment> create(final Provider<SmallRepayPresenter> presenterProvider, final Provider<Navigator> environmentProvider) {
        return new SmallRepayFragmentMembersInjector(presenterProvider, environmentProvider);
    }

    @Override
    public final void injectMembers(final Object instance) {
        // A null instance survives the cast, so the explicit check is what raises the error.
        final SmallRepayFragment smallRepayFragment = (SmallRepayFragment) instance;
        if (smallRepayFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        smallRepayFragment.presenter = this.presenterProvider.get();
        // The Navigator is stored in the field named router.
        smallRepayFragment.router = this.environmentProvider.get();
    }
}
