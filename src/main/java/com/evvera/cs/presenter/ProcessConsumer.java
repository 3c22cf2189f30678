/*
 * Consumer that ignores its item and calls LoanPresenter.checkPdlStatus, so each emission triggers
 * that check.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class ProcessConsumer implements Consumer {
    private final LoanPresenter presenter;

    ProcessConsumer(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        this.presenter.checkPdlStatus();
    }
}
