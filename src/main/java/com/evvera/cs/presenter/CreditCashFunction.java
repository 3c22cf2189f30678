/*
 * Switches to getCreditCash only when the response succeeded and its ActivationStatus reports
 * status "success". A null response, a failure or any other status is passed on unchanged through
 * Observable.just, so downstream can receive either kind of result.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CreditCashFunction implements Function {
    private final LoanPresenter2 presenter;

    CreditCashFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        LoanPresenter2 loanPresenter2 = this.presenter;
        ApiResponse apiResponse = (ApiResponse) obj;
        return (apiResponse == null || !apiResponse.isSuccess() || apiResponse.data == null || !((ActivationStatus) apiResponse.data).status.equals("success")) ? Observable.just(apiResponse) : loanPresenter2.api.getCreditCash();
    }
}
