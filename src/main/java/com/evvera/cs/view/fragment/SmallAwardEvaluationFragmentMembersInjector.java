/*
 * Dagger members injector for SmallAwardEvaluationFragment that fills its LoanPresenter2
 * presenter, navigator and app config. Unlike the other injectors, it takes no user manager
 * provider. The private constructor means create() is the only entry point. Each injectMembers
 * call asks every provider once and assigns the results to the fragment's fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.LoanPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallAwardEvaluationFragmentMembersInjector implements MembersInjector<SmallAwardEvaluationFragment> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<LoanPresenter2> presenterProvider;
    private final Provider<Navigator> sessionProvider;

    /**
     * Arguments come in presenter, navigator, app config order, and the field sessionProvider
     * holds the Navigator provider. The null checks are Java asserts and run only with assertions
     * enabled.
     */
    private SmallAwardEvaluationFragmentMembersInjector(Provider<LoanPresenter2> presenterProvider, Provider<Navigator> sessionProvider, Provider<AppConfig> appConfigProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<SmallAwardEvaluationFragment> create(Provider<LoanPresenter2> presenterProvider, Provider<Navigator> sessionProvider, Provider<AppConfig> appConfigProvider) {
        return new SmallAwardEvaluationFragmentMembersInjector(presenterProvider, sessionProvider, appConfigProvider);
    }

    @Override
    public final void injectMembers(SmallAwardEvaluationFragment smallAwardEvaluationFragment) {
        // A null fragment throws at once, before any provider is consulted.
        if (smallAwardEvaluationFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        smallAwardEvaluationFragment.presenter = this.presenterProvider.get();
        smallAwardEvaluationFragment.navigator = this.sessionProvider.get();
        smallAwardEvaluationFragment.appConfig = this.appConfigProvider.get();
    }
}
