/*
 * Wraps LoanPresenter's active limit indicator call as an RxJava Function, so a chain can switch
 * to it whenever an upstream item arrives.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.ProductInfo;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ActiveLimitFunction implements Function<Object, Observable<ApiResponse<ProductInfo>>> {
    private final LoanPresenter presenter;

    ActiveLimitFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ApiResponse<ProductInfo>> apply(Object p0) {
        // The incoming item is ignored. Each call asks the presenter's apiService for a new
        // indicator Observable.
        return this.presenter.apiService.getActiveLimitIndicator();
    }
}
