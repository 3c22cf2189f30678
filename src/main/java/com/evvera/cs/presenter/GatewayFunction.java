/*
 * Function bound to a LoanPresenter that ignores its input and returns the gateway request
 * Observable, which carries an ActivationStatus, from the presenter's apiService.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.ActivationStatus;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class GatewayFunction implements Function<Object, Observable<ApiResponse<ActivationStatus>>> {
    private final LoanPresenter presenter;

    GatewayFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ApiResponse<ActivationStatus>> apply(Object p0) {
        return this.presenter.apiService.getGateWay();
    }
}
