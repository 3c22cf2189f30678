package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanToTrueOrEmptyB implements Function {
    static final Function INSTANCE = new BooleanToTrueOrEmptyB();

    private BooleanToTrueOrEmptyB() {
    }

    @Override
    public final Object apply(Object o) {
        Boolean aBoolean = (Boolean) o;
        // True passes on as true. False ends the chain empty, so nothing after this step runs.
        return aBoolean
                ? Observable.just(true)
                : Observable.empty();
    }
}
