/*
 * Sorts a verification-result response into a final result or an error, using the same rules as
 * RetryVerifyResultChecker. In a retryWhen handler that uses RetryErrorFilter or
 * BusinessErrorFilter, the plain Throwable leads to another attempt, while the ApiException ends
 * the attempts.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class VerifyResultChecker implements Function {
    static final Function INSTANCE = new VerifyResultChecker();

    private VerifyResultChecker() {
    }

    // A missing, "waiting" or "none" status errors so the result is polled again;
    // "failed" ends with the server message.
    @Override
    public final Object apply(Object o) {
        ApiResponse<ActivationStatus> activationStatus = (ApiResponse<ActivationStatus>) o;
        // Any status other than the three named is emitted as the result. A null status behaves
        // the same way, because equals is called on the literal rather than on the status.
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
