package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanToTrueOrEmpty implements Function {
    static final Function INSTANCE = new BooleanToTrueOrEmpty();

    private BooleanToTrueOrEmpty() {
    }

    @Override
    public final Object apply(Object o) {
        Boolean aBoolean = (Boolean) o;
        // False completes empty without emitting, so later flatMap steps in the chain never run.
        return aBoolean
                ? Observable.just(true)
                : Observable.empty();
    }
}
