/*
 * On each emission, whatever the value, clears the presenter's repayTipEnabled and tipPending
 * flags by writing the shared presenter fields directly.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class ResetFlagsConsumer implements Consumer {
    private final WithdrawPresenter presenter;

    public ResetFlagsConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        WithdrawPresenter presenter = this.presenter;
        presenter.repayTipEnabled = false;
        presenter.tipPending = false;
    }
}
