/*
 * Applies the same check as ResultOrErrorMapper, with the same message: non-null data is emitted
 * once and null data becomes an ApiException error.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.exception.ApiException;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ResultOrFailMapper implements Function {
    static final Function INSTANCE = new ResultOrFailMapper();

    private ResultOrFailMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // The raw Function type lets any Object in, and this cast rejects anything that is not an
        // ApiResponse.
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.data != null)
            return Observable.just(apiResponse);
        else
            return Observable.error(new ApiException("获取失败，请稍后在试！"));

    }
}
