package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Deferred source that always emits a single true and then completes.
 */
final class TrueSupplier implements Callable {
    static final Callable INSTANCE = new TrueSupplier();

    private TrueSupplier() {
    }

    @Override
    public final Object call() {
        return Observable.just(true);
    }
}
