/*
 * Close click handler for the supported-banks dialog; each click dismisses the
 * SupportBanksDialogFragment it was built with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class SupportBanksCloseListener implements View.OnClickListener {

    private final SupportBanksDialogFragment fragment;

    SupportBanksCloseListener(SupportBanksDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
