/*
 * Shared Callable, reached through INSTANCE because the constructor is private, that returns a new
 * single-true Observable on each call. Its signature fits Observable.defer.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class EmptyTrueCallable implements Callable<Observable<Boolean>> {
    static final Callable<Observable<Boolean>> INSTANCE = new EmptyTrueCallable();

    private EmptyTrueCallable() {
    }

    @Override
    public final Observable<Boolean> call() {
        return Observable.just(Boolean.valueOf(true));
    }
}
