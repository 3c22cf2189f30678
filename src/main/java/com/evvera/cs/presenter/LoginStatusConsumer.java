/*
 * Reacts to login status events by reloading a CreditCoinPresenter's unreceived coins.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.event.LoginStatusChangedEvent;

import io.reactivex.functions.Consumer;

final class LoginStatusConsumer implements Consumer {
    private final CreditCoinPresenter presenter;
    LoginStatusConsumer(CreditCoinPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Object loginStatusChangedEvent) {
        CreditCoinPresenter presenter = this.presenter;
        // Logout events are ignored; any other login status triggers the reload. A value that is
        // not a LoginStatusChangedEvent throws ClassCastException.
        if (!((LoginStatusChangedEvent) loginStatusChangedEvent).isLoggedOut()) {
            presenter.loadUnreceivedCoins();
        }
    }
}
