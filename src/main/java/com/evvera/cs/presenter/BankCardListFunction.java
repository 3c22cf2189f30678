/*
 * Unwraps an ApiResponse whose data is a List. Null or empty data becomes an ApiException error,
 * so subscribers only ever receive a non-empty list rather than the response itself.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.error.ApiException;

public final class BankCardListFunction implements Function {
    public static final Function INSTANCE = new BankCardListFunction();

    private BankCardListFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        return (apiResponse.data == null || ((List) apiResponse.data).isEmpty()) ? Observable.error(new ApiException("无法获取到银行卡列表")) : Observable.just(apiResponse.data);
    }
}
