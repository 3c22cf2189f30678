/*
 * Function bound to a LoanPresenter that ignores its input and switches to the big detect verify
 * result request, which yields an ApiResponse carrying an ActivationStatus.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.ActivationStatus;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class DetectVerifyFunction2 implements Function<Object, Observable<ApiResponse<ActivationStatus>>> {
    private final LoanPresenter presenter;

    DetectVerifyFunction2(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ApiResponse<ActivationStatus>> apply(Object p0) {
        // apiService is read when apply is called, not at construction.
        return this.presenter.apiService.getBigDetectVerifyResult();
    }
}
