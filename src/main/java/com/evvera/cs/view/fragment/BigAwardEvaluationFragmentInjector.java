/*
 * Copies three dependencies into a BigAwardEvaluationFragment: an ActivationPresenter, a Navigator
 * and an AppConfig, each from its own Provider. create wraps the providers once, and each
 * injectMembers call then asks every provider for a value and writes it into the fragment, which
 * must happen before the fragment reads those fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.ActivationPresenter;

public final class BigAwardEvaluationFragmentInjector implements dagger.MembersInjector<BigAwardEvaluationFragment> {
    private final javax.inject.Provider<ActivationPresenter> presenterProvider;
    private final javax.inject.Provider<Navigator> coreProvider;
    private final javax.inject.Provider<AppConfig> configProvider;

    private BigAwardEvaluationFragmentInjector(
            javax.inject.Provider<ActivationPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider,
            javax.inject.Provider<AppConfig> configProvider) {
        // These assert checks run only when assertions are enabled; with them off a null provider
        // is kept and fails at its first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(BigAwardEvaluationFragment target) {
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in order presenter, coreService, appConfig, so a provider that throws
        // leaves the later fields unset.
        target.presenter = presenterProvider.get();
        target.coreService = coreProvider.get();
        target.appConfig = configProvider.get();
    }

    public static dagger.MembersInjector<BigAwardEvaluationFragment> create(
            javax.inject.Provider<ActivationPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider,
            javax.inject.Provider<AppConfig> configProvider) {
        return new BigAwardEvaluationFragmentInjector(presenterProvider, coreProvider, configProvider);
    }
}
