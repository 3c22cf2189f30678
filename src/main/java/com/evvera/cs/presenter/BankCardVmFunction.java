/*
 * Ignores its input and emits the presenter's card view model, which getCardVm creates on first
 * use and returns unchanged for every later call.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class BankCardVmFunction implements Function {
    private final BankCardBindPresenter2 presenter;

    public BankCardVmFunction(BankCardBindPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.just(this.presenter.getCardVm());
    }
}
