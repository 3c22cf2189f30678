/*
 * Sets a BillMonthlyFragment's presenter to a MonthlyBillPresenter drawn from the Provider passed
 * to create, one get per injectMembers call.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.presenter.MonthlyBillPresenter;

public final class BillMonthlyFragmentInjector implements dagger.MembersInjector<BillMonthlyFragment> {
    private final javax.inject.Provider<MonthlyBillPresenter> presenterProvider;

    /**
     * Assert-only check; with assertions disabled a null provider is accepted and fails at get.
     */
    private BillMonthlyFragmentInjector(javax.inject.Provider<MonthlyBillPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BillMonthlyFragment instance) {
        // The presenter field is reached through the LifeCycleFragment type, so it is the field
        // that type declares.
        LifeCycleFragment target = instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
    }

    public static dagger.MembersInjector<BillMonthlyFragment> create(
            javax.inject.Provider<MonthlyBillPresenter> presenterProvider) {
        return new BillMonthlyFragmentInjector(presenterProvider);
    }
}
