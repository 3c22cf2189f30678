/*
 * A gated contract-signing step. On true it auto-signs the presenter's current small contract on
 * the IO scheduler, then observes on the main scheduler and passes the result to checkSignResult.
 * On false it completes empty.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

final class AutoSignContractFunction implements Function {
    private final WithdrawPresenter presenter;

    AutoSignContractFunction(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        WithdrawPresenter presenter = this.presenter;
        // smallContract is read only on the true branch, so by then it must be non-null.
        return ((boolean)((Boolean) value)) ? presenter.apiService.autoSignContract(presenter.smallContract.contractId).subscribeOn(Schedulers.io()).observeOn(presenter.mainScheduler)
                .flatMap(result -> presenter.checkSignResult(result)) : Observable.empty();
    }
}
