/*
 * Shared stateless Function, reached through INSTANCE, that maps any input to an Observable
 * emitting a single true.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class AlwaysTrueFunction implements Function {
    static final Function INSTANCE = new AlwaysTrueFunction();

    private AlwaysTrueFunction() {
    }

    @Override
    public final Object apply(Object p0) {
        return Observable.just(Boolean.valueOf(true));
    }
}
