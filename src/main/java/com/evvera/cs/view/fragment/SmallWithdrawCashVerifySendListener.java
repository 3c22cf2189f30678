/*
 * Verify tap handler that passes the code input's text to the presenter's verifyCode.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SmallWithdrawCashVerifySendListener implements View.OnClickListener {
    private final SmallWithdrawCashVerifyCodeFragment fragment;

    SmallWithdrawCashVerifySendListener(final SmallWithdrawCashVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallWithdrawCashVerifyCodeFragment fragment = this.fragment;
        // The text is passed as is; any trimming or emptiness check is left to the presenter.
        fragment.getOrCreatePresenter().verifyCode(fragment.binding.codeInput.getText());
    }
}
