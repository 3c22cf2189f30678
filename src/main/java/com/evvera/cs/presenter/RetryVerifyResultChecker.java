/*
 * Sorts a verification-result response into a final result or a pending state, for the polling in
 * BankCardVerifyPoller.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RetryVerifyResultChecker implements Function {
    static final Function INSTANCE = new RetryVerifyResultChecker();

    private RetryVerifyResultChecker() {
    }

    @Override
    public final Object apply(Object o) {
        ApiResponse<ActivationStatus> activationStatus = (ApiResponse<ActivationStatus>) o;
        // Null data, status "waiting" or status "none" each give a plain Throwable, which
        // VerifyRetryHandlerFactory retries after two seconds. Status "failed" gives an
        // ApiException carrying the response message, which ends the polling. Any other status, a
        // null one included, passes the response on as the result.
        return activationStatus.data == null
                ? Observable.error(new Throwable())
                : (activationStatus.data != null
                ? "waiting".equals(activationStatus.data.status)
                ? Observable.error(new Throwable())
                : "none".equals(activationStatus.data.status)
                ? Observable.error(new Throwable())
                : "failed".equals(activationStatus.data.status)
                ? Observable.error(new ApiException(activationStatus.message))
                : Observable.just(activationStatus)
                : Observable.just(activationStatus));
    }
}
