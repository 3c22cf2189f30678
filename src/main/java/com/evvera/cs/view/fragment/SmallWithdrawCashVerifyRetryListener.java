/*
 * Retry tap handler on the verify-code screen. It disables the send button, then starts the
 * presenter's countdown.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SmallWithdrawCashVerifyRetryListener implements View.OnClickListener {
    private final SmallWithdrawCashVerifyCodeFragment fragment;

    SmallWithdrawCashVerifyRetryListener(final SmallWithdrawCashVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallWithdrawCashVerifyCodeFragment fragment = this.fragment;
        // Disabled before startCountDown is called. This listener itself never re-enables the
        // button.
        fragment.binding.sendCodeButton.setEnabled(false);
        fragment.getOrCreatePresenter().startCountDown();
    }
}
