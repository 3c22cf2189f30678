/*
 * Stores the response's data as the presenter's bankInfo, replacing any earlier value even with
 * null, which makes requestSmsCode skip the SMS permission prompt.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.SmsSupportBanks;

import io.reactivex.functions.Consumer;

final class BindInfoConsumer implements Consumer {
    private final BankCardBindPresenter2 presenter;

    BindInfoConsumer(BankCardBindPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.bankInfo = (SmsSupportBanks) ((ApiResponse) obj).data;
    }
}
