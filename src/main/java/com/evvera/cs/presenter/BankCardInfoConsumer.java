/*
 * Stores the data of an ApiResponse as the presenter's cardInfo, which sendVerificationCode reads
 * to decide on the SMS permission request.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.SmsSupportBanks;

import io.reactivex.functions.Consumer;

public final class BankCardInfoConsumer implements Consumer {
    private final BankCardBindPresenter presenter;

    public BankCardInfoConsumer(BankCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        // Any other input type throws ClassCastException, and null data sets cardInfo back to
        // null.
        presenter.cardInfo = (SmsSupportBanks) ((ApiResponse) t).data;

    }
}
