/*
 * Dagger members injector for SmallAwardBaseInfoFragment that fills four fields from four
 * providers: the CompanyInfoPresenter, the user manager, the navigator and the app config. The
 * constructor is private, so instances come only from create(). Each injectMembers call asks every
 * provider once and assigns the results directly to the fragment's fields.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.presenter.CompanyInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallAwardBaseInfoFragmentMembersInjector implements MembersInjector<SmallAwardBaseInfoFragment> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<CompanyInfoPresenter> presenterProvider;
    private final Provider<Navigator> sessionProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameter order is presenter, user manager, navigator, app config, and it must match
     * create(). The asserts check for null only when the JVM runs with assertions enabled, so a
     * null provider may otherwise surface later as a NullPointerException inside injectMembers.
     */
    private SmallAwardBaseInfoFragmentMembersInjector(Provider<CompanyInfoPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Navigator> sessionProvider, Provider<AppConfig> appConfigProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<SmallAwardBaseInfoFragment> create(Provider<CompanyInfoPresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<Navigator> sessionProvider, Provider<AppConfig> appConfigProvider) {
        return new SmallAwardBaseInfoFragmentMembersInjector(presenterProvider, userManagerProvider, sessionProvider, appConfigProvider);
    }

    @Override
    public final void injectMembers(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        // A null fragment is rejected before any provider is called, so no provider value is
        // created for nothing.
        if (smallAwardBaseInfoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter assigned here is what the fragment's listeners later cast to
        // CompanyInfoPresenter, and navigator backs AwardDialogConfirmListener's logout call.
        smallAwardBaseInfoFragment.presenter = this.presenterProvider.get();
        smallAwardBaseInfoFragment.userManager = this.userManagerProvider.get();
        smallAwardBaseInfoFragment.navigator = this.sessionProvider.get();
        smallAwardBaseInfoFragment.appConfig = this.appConfigProvider.get();
    }
}
