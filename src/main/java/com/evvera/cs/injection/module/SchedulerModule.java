package com.evvera.cs.injection.module;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the @MainScheduler: Android's main thread.
 */
public final class SchedulerModule implements Factory<Scheduler> {

    private SchedulerModule() {
    }

    public static Factory<Scheduler> provideScheduler(CoreModule module) {
        return new SchedulerModule();
    }

    @Override
    public Scheduler get() {
        return Preconditions.checkNotNull(AndroidSchedulers.mainThread(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
