package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class JustTrueCallable implements Callable {
    static final Callable INSTANCE = new JustTrueCallable();

    private JustTrueCallable() {
    }

    @Override
    public final Object call() {
        // Each call builds a new Observable that emits true once.
        return Observable.just(Boolean.valueOf(true));
    }
}
