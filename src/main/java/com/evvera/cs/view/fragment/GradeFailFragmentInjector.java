/*
 * Fills the presenter and navigator fields of an AuthGradeFailFragment from two Dagger providers.
 * create builds the injector around the providers, and injectMembers draws a value from each
 * provider on every call.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.CreditLimitPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeFailFragmentInjector implements MembersInjector<AuthGradeFailFragment> {

    private final Provider<CreditLimitPresenter2> presenterProvider;
    private final Provider<Navigator> loginHelperProvider;

    private GradeFailFragmentInjector(Provider<CreditLimitPresenter2> presenterProvider, Provider<Navigator> loginHelperProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider is stored
        // and throws only when get() is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert loginHelperProvider != null;
        this.loginHelperProvider = loginHelperProvider;
    }

    public static MembersInjector<AuthGradeFailFragment> create(Provider<CreditLimitPresenter2> presenterProvider, Provider<Navigator> loginHelperProvider) {
        return new GradeFailFragmentInjector(presenterProvider, loginHelperProvider);
    }

    @Override
    public final void injectMembers(AuthGradeFailFragment instance) {
        // Rejecting a null fragment first means no provider is asked for a value on that input.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.navigator = loginHelperProvider.get();
    }
}
