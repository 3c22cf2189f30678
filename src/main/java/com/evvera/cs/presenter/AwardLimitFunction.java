/*
 * Function that ignores its input and returns the award limit precondition Observable from
 * LoanPresenter's apiService, for flatMap-style chains.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class AwardLimitFunction implements Function<Object, Observable<ApiResponse<Object>>> {
    private final LoanPresenter presenter;

    AwardLimitFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ApiResponse<Object>> apply(Object p0) {
        // The payload type is Object, so callers must cast the data themselves.
        return this.presenter.apiService.getAwardLimitPrecondition();
    }
}
