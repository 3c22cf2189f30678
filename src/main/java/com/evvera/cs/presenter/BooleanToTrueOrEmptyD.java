/*
 * Maps true to a single true item and false to an empty stream, which ends the surrounding flatMap
 * silently. A null input fails on unboxing.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanToTrueOrEmptyD implements Function {
    static final Function INSTANCE = new BooleanToTrueOrEmptyD();

    private BooleanToTrueOrEmptyD() {
    }

    @Override
    public final Object apply(Object o) {
        Boolean aBoolean = (Boolean) o;
        return aBoolean
                ? Observable.just(true)
                : Observable.empty();
    }
}
