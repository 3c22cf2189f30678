/*
 * Dagger members injector that fills the presenter, user manager and navigator fields of
 * SmallAddContactsFragment from three providers. The constructor is private, so instances come
 * only from create(). Each injectMembers call then pulls one value from each provider and writes
 * it straight into the fragment's fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.RelativeAddPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddContactsFragmentMembersInjector implements MembersInjector<SmallAddContactsFragment> {
    private final Provider<RelativeAddPresenter> presenterProvider;
    private final Provider<Navigator> sessionProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Arguments arrive in presenter, user manager, navigator order, and the field named
     * sessionProvider holds the Navigator provider. These null checks are Java asserts, so they
     * run only when the JVM has assertions enabled.
     */
    private AddContactsFragmentMembersInjector(Provider<RelativeAddPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Navigator> sessionProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<SmallAddContactsFragment> create(Provider<RelativeAddPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Navigator> sessionProvider) {
        return new AddContactsFragmentMembersInjector(presenterProvider, userManagerProvider, sessionProvider);
    }

    @Override
    public final void injectMembers(SmallAddContactsFragment smallAddContactsFragment) {
        // A null fragment fails at once, before any provider is asked for a value.
        if (smallAddContactsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        smallAddContactsFragment.presenter = this.presenterProvider.get();
        smallAddContactsFragment.userManager = this.userManagerProvider.get();
        smallAddContactsFragment.navigator = this.sessionProvider.get();
    }
}
