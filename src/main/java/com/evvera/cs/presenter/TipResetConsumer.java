/*
 * A consumer that clears the presenter's tipPending flag on any item, which lets loadPeriodInfo's
 * tip branch run again.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class TipResetConsumer implements Consumer {
    private final WithdrawPresenter presenter;

    TipResetConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        presenter.tipPending = false;
    }
}
