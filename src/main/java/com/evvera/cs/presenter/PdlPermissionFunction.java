package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PdlPermissionFunction implements Function<Object, Observable<Boolean>> {
    static final Function<Object, Observable<Boolean>> INSTANCE = new PdlPermissionFunction();

    private PdlPermissionFunction() {
    }

    @Override
    public final Observable<Boolean> apply(Object o) {
        Boolean aBoolean = (Boolean) o;
        // True passes on as true. False ends the chain empty, so nothing after this step runs.
        return aBoolean
                ? Observable.just(true)
                : Observable.empty();
    }
}
