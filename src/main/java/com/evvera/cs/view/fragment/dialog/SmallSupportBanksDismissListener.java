/*
 * Click handler that closes the small support banks dialog by calling dismiss on its fragment.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class SmallSupportBanksDismissListener implements View.OnClickListener {
    private final SmallSupportBanksDialogFragment fragment;

    SmallSupportBanksDismissListener(SmallSupportBanksDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
