package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.evvera.cs.error.ApiException;

final class ErrorToObservable implements Function {
    static final Function INSTANCE = new ErrorToObservable();

    private ErrorToObservable() {
    }

    // API errors end the stream, any other error is emitted as an item
    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable instanceof ApiException) {
            return Observable.error(throwable);
        }
        return Observable.just(throwable);
    }
}
