/*
 * Fills a BigSesameAgreementFragment's ZmAuthPresenter and Navigator from two Providers. create
 * builds the injector from them, and injectMembers calls get on each and stores presenter first,
 * then coreService.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.ZmAuthPresenter;

public final class BigSesameAgreementFragmentInjector implements dagger.MembersInjector<BigSesameAgreementFragment> {
    private final javax.inject.Provider<ZmAuthPresenter> presenterProvider;
    private final javax.inject.Provider<Navigator> coreProvider;

    private BigSesameAgreementFragmentInjector(
            javax.inject.Provider<ZmAuthPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider) {
        // Assert-only checks: with assertions off, a null provider is stored and the error
        // surfaces at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
    }

    @Override
    public void injectMembers(BigSesameAgreementFragment target) {
        // A null fragment is refused at once with NullPointerException, before any provider is
        // asked.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
        target.coreService = coreProvider.get();
    }

    public static dagger.MembersInjector<BigSesameAgreementFragment> create(
            javax.inject.Provider<ZmAuthPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider) {
        return new BigSesameAgreementFragmentInjector(
                presenterProvider, coreProvider);
    }
}
