/*
 * Chains a follow-up check after a boolean. False ends the stream empty. True with a bound card
 * emits true. True without a bound card continues with activationManager.isVerified().
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PaymentGateC implements Function {
    private final ActivationPresenter presenter;

    PaymentGateC(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ActivationPresenter presenter = this.presenter;
        Boolean aBoolean = (Boolean) o;
        return aBoolean
                ? !presenter.userManager.isCardBound()
                ? presenter.activationManager.isVerified()
                : Observable.just(true)
                : Observable.empty();
    }
}
