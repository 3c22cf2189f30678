/*
 * Fetches the bind-bank info and hands it to BindInfoConsumer, which stores it as bankInfo for
 * requestSmsCode's permission choice. The request is dropped at DESTROY_VIEW, and the last
 * observeOn delivers results on the main scheduler; errors use ErrorHandler's default handling.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.error.ErrorHandler;

import io.reactivex.functions.Action;

public final class BindInfoAction implements Action {
    private final BankCardBindPresenter2 presenter;

    public BindInfoAction(BankCardBindPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BankCardBindPresenter2 bankCardBindPresenter2 = this.presenter;
        bankCardBindPresenter2.apiService.getBindBankInfo().compose(bankCardBindPresenter2.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(bankCardBindPresenter2.mainScheduler).subscribe(new BindInfoConsumer(bankCardBindPresenter2), ErrorHandler.create()::onError);
    }
}
