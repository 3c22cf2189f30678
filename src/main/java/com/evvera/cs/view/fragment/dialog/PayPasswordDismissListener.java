/*
 * Click handler that closes the pay password dialog by calling dismiss on the fragment it was
 * built with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class PayPasswordDismissListener implements View.OnClickListener {
    private final PayPasswordDialogFragment fragment;

    PayPasswordDismissListener(PayPasswordDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
