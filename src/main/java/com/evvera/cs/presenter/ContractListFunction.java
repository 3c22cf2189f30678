/*
 * A gated fetch of the contract list. Given true from an earlier step, it requests the list for
 * the presenter's current small contract id. Given false, it returns an empty observable and no
 * request is made.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.ProductContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class ContractListFunction implements Function<Boolean, Observable<ApiResponse<List<ProductContract>>>> {
    private final WithdrawPresenter presenter;

    ContractListFunction(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ApiResponse<List<ProductContract>>> apply(Boolean value) {
        WithdrawPresenter presenter = this.presenter;
        // Unboxing value means a null emission throws NullPointerException before smallContract is
        // read.
        return ((boolean)((Boolean) value)) ? presenter.apiService.getContractList(presenter.smallContract.contractId) : Observable.empty();
    }
}
