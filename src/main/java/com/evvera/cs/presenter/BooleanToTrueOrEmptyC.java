/*
 * Maps true to a single true item and false to an empty stream, so a flatMap using it ends without
 * emitting on false. A null input fails on unboxing.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanToTrueOrEmptyC implements Function {
    static final Function INSTANCE = new BooleanToTrueOrEmptyC();

    private BooleanToTrueOrEmptyC() {
    }

    @Override
    public final Object apply(Object o) {
        Boolean aBoolean = (Boolean) o;
        return aBoolean
                ? Observable.just(true)
                : Observable.empty();
    }
}
