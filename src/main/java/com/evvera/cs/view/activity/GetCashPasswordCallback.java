/*
 * Pay-password dialog callback that passes the entered password to applyCashAmount on the
 * GetCashActivity's presenter, which must be a CashPresenter or the cast throws.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.view.fragment.dialog.PayPasswordDialogFragment;

final class GetCashPasswordCallback implements PayPasswordDialogFragment.PasswordInputListener {

    private final GetCashActivity activity;

    GetCashPasswordCallback(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String pwd) {
        ((CashPresenter) activity.getPresenter()).applyCashAmount(pwd);
    }
}
