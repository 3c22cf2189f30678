/*
 * Supplies a BuySingleTrialCardFragment with a TravelCardPresenter, a Navigator and an AppConfig.
 * create keeps one Provider for each; every injectMembers call takes a value from all three and
 * writes presenter, navigator and appConfig in that order. The click handlers read presenter and
 * navigator, so injection must come before any click.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.TravelCardPresenter;

public final class BuySingleTrialCardFragmentInjector implements dagger.MembersInjector<BuySingleTrialCardFragment> {
    private final javax.inject.Provider<TravelCardPresenter> presenterProvider;
    private final javax.inject.Provider<Navigator> coreProvider;
    private final javax.inject.Provider<AppConfig> configProvider;

    private BuySingleTrialCardFragmentInjector(
            javax.inject.Provider<TravelCardPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider,
            javax.inject.Provider<AppConfig> configProvider) {
        // Assertion-only guards; with assertions disabled a null provider is kept and fails later
        // at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(BuySingleTrialCardFragment target) {
        // A null fragment is refused before any provider is touched.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
        target.navigator = coreProvider.get();
        target.appConfig = configProvider.get();
    }

    public static dagger.MembersInjector<BuySingleTrialCardFragment> create(
            javax.inject.Provider<TravelCardPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider,
            javax.inject.Provider<AppConfig> configProvider) {
        return new BuySingleTrialCardFragmentInjector(
                presenterProvider, coreProvider, configProvider);
    }
}
