package com.evvera.cs.injection.module;

import com.evvera.cs.core.StatisticsTracker;
import com.evvera.cs.di.repository.SmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds the StatisticsTracker to the event-upload SmsRepository.
 */
public final class StatisticsModule implements Factory<StatisticsTracker> {

    private final Provider<SmsRepository> repositoryProvider;

    private StatisticsModule(Provider<SmsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<StatisticsTracker> provideStatisticsTracker(CoreModule module, Provider<SmsRepository> repositoryProvider) {
        return new StatisticsModule(repositoryProvider);
    }

    @Override
    public StatisticsTracker get() {
        return Preconditions.checkNotNull(repositoryProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
