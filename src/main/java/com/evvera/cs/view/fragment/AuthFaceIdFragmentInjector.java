/*
 * Fills the presenter, navigator and user manager fields of an AuthFaceIDCardFragment from three
 * Dagger providers. create builds the injector once around the providers, and injectMembers can
 * then be called for each fragment, drawing a value from every provider on each call.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.IdentityVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFaceIdFragmentInjector implements MembersInjector<AuthFaceIDCardFragment> {

    private final Provider<IdentityVerifyPresenter> presenterProvider;
    private final Provider<Navigator> loginHelperProvider;
    private final Provider<UserManager> userManagerProvider;

    private AuthFaceIdFragmentInjector(Provider<IdentityVerifyPresenter> presenterProvider, Provider<Navigator> loginHelperProvider, Provider<UserManager> userManagerProvider) {
        // These asserts only run when assertions are enabled at runtime; with them off, a null
        // provider is stored and throws only when get() is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert loginHelperProvider != null;
        this.loginHelperProvider = loginHelperProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<AuthFaceIDCardFragment> create(Provider<IdentityVerifyPresenter> presenterProvider, Provider<Navigator> loginHelperProvider, Provider<UserManager> userManagerProvider) {
        return new AuthFaceIdFragmentInjector(presenterProvider, loginHelperProvider, userManagerProvider);
    }

    @Override
    public final void injectMembers(AuthFaceIDCardFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        // The provider field named for a login helper is the one that fills the fragment's
        // navigator field.
        instance.navigator = loginHelperProvider.get();
        instance.userManager = userManagerProvider.get();
    }
}
