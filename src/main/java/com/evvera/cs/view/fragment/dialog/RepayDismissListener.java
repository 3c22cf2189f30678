/*
 * Click handler that closes the repay bottom dialog by calling dismiss on the fragment it was
 * built with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class RepayDismissListener implements View.OnClickListener {
    private final RepayBottomDialogFragment fragment;

    RepayDismissListener(RepayBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
