/*
 * An RxJava function that ignores its input and switches to the presenter's payday order index
 * request, so that fetch can follow any earlier step in a flatMap.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.LoanProductInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class OrderIndexMapper implements Function<Object, Observable<ApiResponse<LoanProductInfo>>> {
    private final WithdrawPresenter presenter;

    public OrderIndexMapper(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<ApiResponse<LoanProductInfo>> apply(Object response) {
        return presenter.apiService.paydayOrderIndex();
    }
}
