/*
 * A stateless singleton whose call returns an observable that emits true once and completes,
 * giving deferred chains a fixed starting value.
 */
package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class TrueCallable implements Callable<Observable<Boolean>> {
    static final Callable<Observable<Boolean>> INSTANCE = new TrueCallable();

    private TrueCallable() {}

    @Override
    public final Observable<Boolean> call() {
        return Observable.just(true);
    }
}
