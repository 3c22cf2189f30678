/*
 * Wraps an ApiResponse that has data in a one-item Observable and turns one with null data into an
 * ApiException error, through a single shared instance.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.exception.ApiException;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResultOrErrorMapper implements Function {
    public static final Function INSTANCE = new ResultOrErrorMapper();

    private ResultOrErrorMapper() {}

    @Override
    public final Object apply(Object obj) {
        // The raw Function type accepts any Object, so input that is not an ApiResponse fails here
        // with a ClassCastException.
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.data != null)
            return Observable.just(apiResponse);
        else
            return Observable.error(new ApiException("获取失败，请稍后在试！"));

    }
}
