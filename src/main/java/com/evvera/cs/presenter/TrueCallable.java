package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class TrueCallable implements Callable {
    static final Callable INSTANCE = new TrueCallable();

    private TrueCallable() {}

    @Override
    public final Object call() {
        // Shared instance. Each call returns a new Observable that emits true once.
        return Observable.just(true);
    }
}
