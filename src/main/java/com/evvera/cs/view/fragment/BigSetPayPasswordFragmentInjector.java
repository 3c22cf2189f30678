/*
 * Supplies a BigSetPayPasswordFragment with its PayPasswordPresenter and Navigator. create wraps
 * the two Providers; injectMembers calls get on each and stores presenter and then coreService,
 * which the close click later uses to open the promotion screen.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.PayPasswordPresenter;

public final class BigSetPayPasswordFragmentInjector implements dagger.MembersInjector<BigSetPayPasswordFragment> {
    private final javax.inject.Provider<PayPasswordPresenter> presenterProvider;
    private final javax.inject.Provider<Navigator> coreProvider;

    private BigSetPayPasswordFragmentInjector(
            javax.inject.Provider<PayPasswordPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider) {
        // Runs only with assertions enabled; otherwise a null provider is kept until its get is
        // called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
    }

    @Override
    public void injectMembers(BigSetPayPasswordFragment target) {
        // Refuses a null fragment before touching either provider.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.presenter = presenterProvider.get();
        target.coreService = coreProvider.get();
    }

    public static dagger.MembersInjector<BigSetPayPasswordFragment> create(
            javax.inject.Provider<PayPasswordPresenter> presenterProvider,
            javax.inject.Provider<Navigator> coreProvider) {
        return new BigSetPayPasswordFragmentInjector(
                presenterProvider, coreProvider);
    }
}
