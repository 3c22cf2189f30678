/*
 * Dagger members injector for the user-info auth fragment. It wraps four providers and, on each
 * injectMembers call, sets the fragment's presenter, loginHelper, appConfig and userManager from
 * them. The pick listener reads loginHelper and appConfig to open a configured URL, and the submit
 * listener reads the presenter.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.CreditStarAuthPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoAuthFragmentMembersInjector implements MembersInjector {
    private final Provider<CreditStarAuthPresenter> presenterProvider;
    private final Provider<Navigator> environmentProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<UserManager> userManagerProvider;

    private UserInfoAuthFragmentMembersInjector(final Provider<CreditStarAuthPresenter> presenterProvider, final Provider<Navigator> environmentProvider, final Provider<AppConfig> configProvider, final Provider<UserManager> userManagerProvider) {
        // The four checks run only with assertions enabled; otherwise a null provider is kept and
        // fails at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<UserInfoAuthFragment> create(final Provider<CreditStarAuthPresenter> presenterProvider, final Provider<Navigator> environmentProvider, final Provider<AppConfig> configProvider, final Provider<UserManager> userManagerProvider) {
        return new UserInfoAuthFragmentMembersInjector(presenterProvider, environmentProvider, configProvider, userManagerProvider);
    }

    @Override
    public final void injectMembers(final Object instance) {
        // Null survives the cast, so this explicit check throws the NullPointerException with its
        // message.
        final UserInfoAuthFragment userInfoAuthFragment = (UserInfoAuthFragment) instance;
        if (userInfoAuthFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each value is fetched on every call; repeated injection gives new objects unless a
        // provider is scoped.
        userInfoAuthFragment.presenter = this.presenterProvider.get();
        // The Navigator provider feeds the field named loginHelper, not router as in the other
        // fragments.
        userInfoAuthFragment.loginHelper = this.environmentProvider.get();
        userInfoAuthFragment.appConfig = this.configProvider.get();
        userInfoAuthFragment.userManager = this.userManagerProvider.get();
    }
}
