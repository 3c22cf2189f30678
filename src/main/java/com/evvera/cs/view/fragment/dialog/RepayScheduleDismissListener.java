/*
 * Click handler that closes the repay schedule dialog by calling dismiss on its fragment; it keeps
 * no other state.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class RepayScheduleDismissListener implements View.OnClickListener {
    private final RepayScheduleDialogFragment fragment;

    RepayScheduleDismissListener(RepayScheduleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
