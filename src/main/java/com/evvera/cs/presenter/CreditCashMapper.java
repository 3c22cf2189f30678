package com.evvera.cs.presenter;

import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CreditCashMapper implements Function {

    private final LoanPresenter2 presenter;

    CreditCashMapper(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Fetches the credit line only when the notice succeeded with status "success". Any other
     * response is passed on, and the subscriber then hides the task.
     */
    @Override public Object apply(Object notice) {
        ApiResponse<ActivationStatus> response = (ApiResponse<ActivationStatus>) notice;
        return response != null && response.isSuccess() && response.data != null
                && response.data.status.equals("success")
                ? presenter.api.getCreditCash()
                : Observable.just(response);
    }
}
