/*
 * Supplies one shared stateless Callable whose every call returns an Observable that emits the
 * single value true and then completes.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class JustTrueCallable implements Callable<Observable<Boolean>> {
    static final Callable<Observable<Boolean>> INSTANCE = new JustTrueCallable();

    private JustTrueCallable() {
    }

    @Override
    public final Observable<Boolean> call() {
        return Observable.just(Boolean.valueOf(true));
    }
}
