/*
 * Defers the start of a contract step. It emits true at once when the presenter already holds a
 * small contract, and otherwise returns the observable from generateSmallContract.
 */
package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class AgreementCheckCallable implements Callable<Observable<Boolean>> {
    private final WithdrawPresenter presenter;

    AgreementCheckCallable(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<Boolean> call() {
        WithdrawPresenter presenter = this.presenter;
        return presenter.smallContract == null ? presenter.generateSmallContract() : Observable.just(true);
    }
}
