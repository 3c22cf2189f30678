/*
 * Fills a BuyDiscountCardResultFragment's presenter and navigator from two Providers given to
 * create. injectMembers calls get on each, presenter first; the share click later reads navigator
 * to open the rule page.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.DiscountCardPresenter;

public final class BuyDiscountCardResultFragmentInjector implements dagger.MembersInjector<BuyDiscountCardResultFragment> {
    private final javax.inject.Provider<DiscountCardPresenter> presenterProvider;
    private final javax.inject.Provider<Navigator> coreProvider;

    private BuyDiscountCardResultFragmentInjector(
            javax.inject.Provider<DiscountCardPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider) {
        // Active only with assertions on; otherwise a null provider shows up as a failure at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
    }

    @Override
    public void injectMembers(BuyDiscountCardResultFragment target) {
        // Rejects a null fragment before either provider is asked.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
        // Named navigator here, as in the discount-card purchase fragment.
        target.navigator = coreProvider.get();
    }

    public static dagger.MembersInjector<BuyDiscountCardResultFragment> create(
            javax.inject.Provider<DiscountCardPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider) {
        return new BuyDiscountCardResultFragmentInjector(
                presenterProvider, coreProvider);
    }
}
