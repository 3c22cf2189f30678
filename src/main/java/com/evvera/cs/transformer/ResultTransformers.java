package com.evvera.cs.transformer;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Transformers for server answers.
 */
public final class ResultTransformers {

    private ResultTransformers() {
    }

    /**
     * Passes successful answers on and turns any other answer into an {@link ApiException} with
     * the server's code and message.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, ApiResponse<T>> applyResult() {
        return upstream -> upstream.flatMap(response -> response.isSuccess()
                ? Observable.just(response)
                : Observable.<ApiResponse<T>>error(
                        new ApiException(response.code, response.message, response.toString())));
    }
}
