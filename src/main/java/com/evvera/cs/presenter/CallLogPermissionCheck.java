package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CallLogPermissionCheck implements Function {

    static final Function instance = new CallLogPermissionCheck();

    private CallLogPermissionCheck() {}

    /**
     * A denied prompt becomes an empty stream, so no later step runs; a grant passes true.
     */
    @Override public Object apply(Object resp) {
        return (boolean) resp ? Observable.just(true) : Observable.empty();
    }
}
