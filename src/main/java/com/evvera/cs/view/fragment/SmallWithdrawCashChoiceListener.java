/*
 * Dialog handler that passes the tapped item index straight to the withdraw presenter's
 * showContract.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.presenter.WithdrawPresenter;

/**
 * which is not checked or mapped here, so its meaning follows the order of the dialog's items.
 */
final class SmallWithdrawCashChoiceListener implements DialogInterface.OnClickListener {
    private final SmallWithdrawCashFragment fragment;

    SmallWithdrawCashChoiceListener(final SmallWithdrawCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        ((WithdrawPresenter) this.fragment.resolvePresenter()).showContract(which);
    }
}
