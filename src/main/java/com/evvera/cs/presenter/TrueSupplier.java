/*
 * Returns a new single-item Observable of true on each call, a shape that fits as the supplier for
 * Observable.defer.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class TrueSupplier implements Callable<Observable<Boolean>> {
    static final Callable<Observable<Boolean>> INSTANCE = new TrueSupplier();

    private TrueSupplier() {
    }

    @Override
    public final Observable<Boolean> call() {
        return Observable.just(true);
    }
}
