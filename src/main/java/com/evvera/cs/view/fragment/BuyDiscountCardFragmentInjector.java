/*
 * Wires a BuyDiscountCardFragment with a DiscountCardPresenter, a Navigator and an AppConfig.
 * create takes one Provider for each; injectMembers calls get on all three and stores presenter,
 * navigator and appConfig, the first two being what the agreement click reads.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.DiscountCardPresenter;

public final class BuyDiscountCardFragmentInjector implements dagger.MembersInjector<BuyDiscountCardFragment> {
    private final javax.inject.Provider<DiscountCardPresenter> presenterProvider;
    private final javax.inject.Provider<Navigator> coreProvider;
    private final javax.inject.Provider<AppConfig> configProvider;

    private BuyDiscountCardFragmentInjector(
            javax.inject.Provider<DiscountCardPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider,
            javax.inject.Provider<AppConfig> configProvider) {
        // These checks exist only when assertions are enabled; otherwise null is stored and fails
        // at the first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(BuyDiscountCardFragment target) {
        // A null fragment gets a NullPointerException before any provider is called.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
        // The Navigator goes into a field named navigator here, not coreService as in the award
        // and password fragments.
        target.navigator = coreProvider.get();
        target.appConfig = configProvider.get();
    }

    public static dagger.MembersInjector<BuyDiscountCardFragment> create(
            javax.inject.Provider<DiscountCardPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider,
            javax.inject.Provider<AppConfig> configProvider) {
        return new BuyDiscountCardFragmentInjector(
                presenterProvider, coreProvider, configProvider);
    }
}
