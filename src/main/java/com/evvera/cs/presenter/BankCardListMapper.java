/*
 * Turns a bank-list response into an Observable of its data list. When the list is null or empty,
 * it returns an ApiException error instead.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class BankCardListMapper implements Function {
    public static final Function INSTANCE = new BankCardListMapper();

    private BankCardListMapper() {
    }

    @Override
    public final Object apply(Object o) {
        ApiResponse<List<?>> banks = (ApiResponse<List<?>>) o;
        // An empty list counts as a failure, so subscribers get the error path rather than an
        // empty result.
        return null != banks.data && !banks.data.isEmpty()
                ? Observable.just(banks.data)
                : Observable.error(new ApiException("无法获取到银行卡列表"));
    }
}
