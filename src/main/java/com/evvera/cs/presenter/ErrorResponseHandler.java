package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ErrorResponseHandler implements Function {

    static final Function instance = new ErrorResponseHandler();

    private ErrorResponseHandler() { }

    /**
     * Null data, "waiting" and "none" become plain Throwables, which RetryErrorFilter2 retries.
     * "failed" becomes an ApiException with the server message, which ends polling. Any other
     * status passes through.
     */
    @Override public Object apply(Object resp) {
        ApiResponse response = (ApiResponse) resp;
        if (response.data == null) {
            return Observable.error(new Throwable());
        } else {

            if (response.data != null) {
                if ("waiting".equals(((ActivationStatus) response.data).status)) {
                    return Observable.error(new Throwable());
                }

                if ("none".equals(((ActivationStatus) response.data).status)) {
                    return Observable.error(new Throwable());
                }

                if ("failed".equals(((ActivationStatus) response.data).status)) {
                    return Observable.error(new ApiException(response.message));
                }
            }

            return Observable.just(response);
        }
    }
}
