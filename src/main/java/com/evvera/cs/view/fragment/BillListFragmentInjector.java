/*
 * Gives a BillListFragment its RecordListPresenter: create keeps the Provider, and each
 * injectMembers call takes one value from it and stores it in the fragment.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.presenter.RecordListPresenter;

public final class BillListFragmentInjector implements dagger.MembersInjector<BillListFragment> {
    private final javax.inject.Provider<RecordListPresenter> presenterProvider;

    private BillListFragmentInjector(javax.inject.Provider<RecordListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BillListFragment instance) {
        // Java resolves fields by static type, so this stores into the presenter field declared on
        // LifeCycleFragment, the type of this reference.
        LifeCycleFragment target = instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
    }

    public static dagger.MembersInjector<BillListFragment> create(
            javax.inject.Provider<RecordListPresenter> presenterProvider) {
        return new BillListFragmentInjector(presenterProvider);
    }
}
