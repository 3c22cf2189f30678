/*
 * Produces SmallRepayPresenter instances for the dependency graph. Because the constructor is
 * private, the static create method is the only way to build the factory; it stores a members
 * injector and five providers. Each get call asks all five providers for a value, constructs a new
 * presenter with them, runs member injection on it and returns that same object, so nothing is
 * cached here.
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

public final class SmallRepayPresenterFactory implements Factory {
    private final MembersInjector<SmallRepayPresenter> membersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> sessionProvider;
    private final Provider<AppConfig> appConfigProvider;

    private SmallRepayPresenterFactory(MembersInjector<SmallRepayPresenter> membersinjector, Provider<ApiService> provider,
                                       Provider<Scheduler> provider1, Provider<UserManager> provider2, Provider<SessionState> provider3, Provider<AppConfig> provider4) {
        // The null checks apply only when the JVM runs with assertions on; without them a null
        // provider is kept and fails later, when get dereferences it.
        assert membersinjector != null;
        membersInjector = membersinjector;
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
        // Member injection runs after the constructor finishes, so the presenter cannot rely on
        // injected members during construction; whether values are shared across calls depends on
        // each provider's own scope.
        return MembersInjectors.injectMembers(membersInjector, new SmallRepayPresenter(apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(), sessionProvider.get(), appConfigProvider.get()));
    }

    public static Factory<SmallRepayPresenter> create(MembersInjector<SmallRepayPresenter> membersinjector, Provider<ApiService> provider,
                                 Provider<Scheduler> provider1, Provider<UserManager> provider2, Provider<SessionState> provider3, Provider<AppConfig> provider4) {
        return new SmallRepayPresenterFactory(membersinjector, provider, provider1, provider2, provider3, provider4);
    }
}
