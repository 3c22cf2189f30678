package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Shared stateless instance; each call returns a new single-item stream of true.
 */
final class EmptyTrueCallable implements Callable {
    static final Callable INSTANCE = new EmptyTrueCallable();

    private EmptyTrueCallable() {
    }

    @Override
    public final Object call() {
        return Observable.just(Boolean.valueOf(true));
    }
}
