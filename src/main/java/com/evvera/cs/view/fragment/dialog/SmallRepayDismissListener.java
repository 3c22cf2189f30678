/*
 * Click handler that closes the small repay bottom dialog by calling dismiss on the fragment it
 * was built with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class SmallRepayDismissListener implements View.OnClickListener {
    private final SmallRepayBottomDialogFragment fragment;

    SmallRepayDismissListener(SmallRepayBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
