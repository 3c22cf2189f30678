/*
 * Builds LatestLinePresenter objects for dependency injection. The static create method captures a
 * members injector plus five providers. Each get call pulls one value from every provider, passes
 * them to the presenter constructor, then applies field and method injection to the new object
 * before returning it. The factory holds only these six final references and keeps no presenter
 * between calls.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SmallLoanPresenterFactory implements Factory {
    private final MembersInjector<LatestLinePresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> sessionProvider;
    private final Provider<AppConfig> appConfigProvider;

    private SmallLoanPresenterFactory(MembersInjector<LatestLinePresenter> membersInjector1, Provider<ApiService> provider, Provider<Scheduler> provider1,
                                      Provider<UserManager> provider2, Provider<SessionState> provider3, Provider<AppConfig> provider4) {
        // These asserts run only when JVM assertions are enabled; otherwise a null argument is
        // stored and shows up as a NullPointerException at the first get call.
        assert membersInjector1 != null;
        membersInjector = membersInjector1;
        assert provider != null;
        apiServiceProvider = provider;
        assert provider1 != null;
        schedulerProvider = provider1;
        assert provider2 != null;
        userManagerProvider = provider2;
        assert provider3 != null;
        sessionProvider = provider3;
        assert provider4 != null;
        appConfigProvider = provider4;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order, and member injection happens only
        // after construction, so injected members are not yet set while the presenter constructor
        // runs.
        return MembersInjectors.injectMembers(membersInjector, new LatestLinePresenter(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(), sessionProvider.get(), appConfigProvider.get()));
    }

    public static Factory<LatestLinePresenter> create(MembersInjector<LatestLinePresenter> membersInjector1, Provider<ApiService> provider, Provider<Scheduler> provider1,
                                 Provider<UserManager> provider2, Provider<SessionState> provider3, Provider<AppConfig> provider4) {
        return new SmallLoanPresenterFactory(membersInjector1, provider, provider1, provider2, provider3, provider4);
    }
}
