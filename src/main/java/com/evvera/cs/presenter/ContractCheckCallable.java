/*
 * A deferred check on the contract path. It emits true immediately when the presenter already has
 * a small contract, and otherwise defers to generateSmallContract to create one.
 */
package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class ContractCheckCallable implements Callable<Observable<Boolean>> {
    private final WithdrawPresenter presenter;

    ContractCheckCallable(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<Boolean> call() {
        WithdrawPresenter presenter = this.presenter;
        return presenter.smallContract == null ? presenter.generateSmallContract() : Observable.just(true);
    }
}
