package com.evvera.cs.injection.module;

import com.evvera.cs.core.SessionState;
import com.evvera.cs.di.PhoneDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds SessionState to PhoneDataRepository.
 */
public final class SessionStateModule implements Factory<SessionState> {

    private final Provider<PhoneDataRepository> repositoryProvider;

    private SessionStateModule(Provider<PhoneDataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<SessionState> provideSessionState(CoreModule module, Provider<PhoneDataRepository> repositoryProvider) {
        return new SessionStateModule(repositoryProvider);
    }

    @Override
    public SessionState get() {
        return Preconditions.checkNotNull(repositoryProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
