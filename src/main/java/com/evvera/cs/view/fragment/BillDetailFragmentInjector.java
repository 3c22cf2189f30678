/*
 * Injects a BillPayPresenter into a BillDetailFragment: create stores the Provider, and
 * injectMembers calls get once per fragment and writes the result.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.presenter.BillPayPresenter;

public final class BillDetailFragmentInjector implements dagger.MembersInjector<BillDetailFragment> {
    private final javax.inject.Provider<BillPayPresenter> presenterProvider;

    private BillDetailFragmentInjector(javax.inject.Provider<BillPayPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BillDetailFragment instance) {
        // Writing through a LifeCycleFragment reference sets the presenter field as that type
        // declares it, since Java picks fields by the static type.
        LifeCycleFragment target = instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
    }

    public static dagger.MembersInjector<BillDetailFragment> create(
            javax.inject.Provider<BillPayPresenter> presenterProvider) {
        return new BillDetailFragmentInjector(presenterProvider);
    }
}
