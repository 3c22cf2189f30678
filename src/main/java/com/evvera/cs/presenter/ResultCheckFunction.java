/*
 * Shared Function that gates on an API result. A successful ApiResponse switches to
 * StatisticsManager.isEnabledStream, and any other response yields a single false. Input that is
 * not an ApiResponse throws ClassCastException.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ResultCheckFunction implements Function<Object, Observable<Boolean>> {
    static final Function<Object, Observable<Boolean>> INSTANCE = new ResultCheckFunction();

    private ResultCheckFunction() {
    }

    @Override
    public final Observable<Boolean> apply(Object p0) {
        return ((ApiResponse) p0).isSuccess() ? StatisticsManager.isEnabledStream() : Observable.just(Boolean.valueOf(false));
    }
}
