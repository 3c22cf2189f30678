/*
 * Consumer that ignores its item and calls LoanPresenter.onPermissionGranted, so each emission
 * triggers that step.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class StateConsumer implements Consumer {
    private final LoanPresenter presenter;

    StateConsumer(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        this.presenter.onPermissionGranted();
    }
}
