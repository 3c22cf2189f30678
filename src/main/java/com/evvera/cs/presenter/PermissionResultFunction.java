package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PermissionResultFunction implements Function<Object, Observable<Boolean>> {
    static final Function<Object, Observable<Boolean>> INSTANCE = new PermissionResultFunction();

    private PermissionResultFunction() {
    }

    @Override
    public final Observable<Boolean> apply(Object o) {
        Boolean aBoolean = (Boolean) o;
        // False completes empty without emitting, so later flatMap steps in the chain never run.
        return aBoolean
                ? Observable.just(true)
                : Observable.empty();
    }
}
