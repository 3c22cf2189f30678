/*
 * Error handler for CreditCoinRecordPresenter that shows the error's message on the view as a long
 * toast. It casts the throwable to ApiException, so any other error type throws
 * ClassCastException.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.functions.Consumer;
import android.widget.Toast;

final class ReceivedCreditErrorConsumer implements Consumer {
    private final CreditCoinRecordPresenter presenter;

    ReceivedCreditErrorConsumer(CreditCoinRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p0) {
        this.presenter.view.showMessageText(Toast.LENGTH_LONG, ((ApiException) p0).getMessage());
    }
}
