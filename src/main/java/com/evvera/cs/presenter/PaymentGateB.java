/*
 * Chains a follow-up check after a boolean. False ends the stream empty. True with a bound bank
 * emits true. True without a bound bank continues with activationManager.isRegistered().
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PaymentGateB implements Function {
    private final ActivationPresenter presenter;

    PaymentGateB(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ActivationPresenter presenter = this.presenter;
        Boolean aBoolean = (Boolean) o;
        return aBoolean
                ? !presenter.userManager.isBankBound()
                ? presenter.activationManager.isRegistered()
                : Observable.just(true)
                : Observable.empty();
    }
}
