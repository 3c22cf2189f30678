/*
 * Reloads the LoanPresenter's data each time a login-status event reports the user as not logged
 * in; events reporting logged in are ignored.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.event.LoginStatusChangedEvent;

import io.reactivex.functions.Consumer;

final class LoginChangeListener implements Consumer<LoginStatusChangedEvent> {
    private final LoanPresenter presenter;

    LoginChangeListener(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginStatusChangedEvent input) {
        if (!input.isLoggedIn()) {
            this.presenter.loadData();
        }
    }
}
