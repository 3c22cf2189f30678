/*
 * Click handler that closes the small repay schedule dialog by calling dismiss on the fragment it
 * was built with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class SmallRepayScheduleDismissListener implements View.OnClickListener {
    private final SmallRepayScheduleDialogFragment fragment;

    SmallRepayScheduleDismissListener(SmallRepayScheduleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
