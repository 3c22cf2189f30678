/*
 * Guards the result of a payment id request: one shared stateless function maps each ApiResponse
 * of PayIdResponse to an Observable.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.exception.ApiException;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.PayIdResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PayOrderNoMapper implements Function<ApiResponse<PayIdResponse>, Observable<ApiResponse<PayIdResponse>>> {
    static final PayOrderNoMapper INSTANCE = new PayOrderNoMapper();

    private PayOrderNoMapper() {
    }

    @Override
    public final Observable<ApiResponse<PayIdResponse>> apply(ApiResponse<PayIdResponse> apiResponse) {
        // Null data becomes an onError carrying an ApiException instead of an emitted response,
        // while non-null data passes the same response object through once.
        return apiResponse.data != null ?
                Observable.just(apiResponse) :
                Observable.error(new ApiException("无法获取支付单号"));
    }
}
