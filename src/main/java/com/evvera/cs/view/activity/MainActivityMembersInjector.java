/*
 * Dagger members injector for MainActivity: create wraps two providers, and each injectMembers
 * call takes one SessionState and one StartupPresenter from them and stores these in the
 * activity's serviceRegistry and presenter fields.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.SessionState;
import com.evvera.cs.presenter.StartupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

    private final Provider<SessionState> appServicesProvider;
    private final Provider<StartupPresenter> mainPresenterProvider;

    private MainActivityMembersInjector(
            Provider<SessionState> appServicesProvider,
            Provider<StartupPresenter> mainPresenterProvider) {

        // These checks run only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException in injectMembers.
        assert appServicesProvider != null;
        this.appServicesProvider = appServicesProvider;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<SessionState> appServicesProvider,
            Provider<StartupPresenter> mainPresenterProvider) {
        return new MainActivityMembersInjector(appServicesProvider, mainPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.serviceRegistry = appServicesProvider.get();
        instance.presenter = mainPresenterProvider.get();
    }
}
