package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ContractListFunction implements Function {
    private final WithdrawPresenter presenter;

    ContractListFunction(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        WithdrawPresenter presenter = this.presenter;
        // On false the stream completes without a request. On true, smallContract must already be
        // set, or reading its id throws.
        return ((boolean)((Boolean) value)) ? presenter.apiService.getContractList(presenter.smallContract.id) : Observable.empty();
    }
}
