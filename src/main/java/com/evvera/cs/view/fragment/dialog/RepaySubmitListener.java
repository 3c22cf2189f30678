/*
 * Click handler on the repay dialog that starts repayment by calling submitRepay on the fragment's
 * presenter, passing nothing from the view.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class RepaySubmitListener implements View.OnClickListener {
    private final RepayBottomDialogFragment fragment;

    RepaySubmitListener(RepayBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getPresenter().submitRepay();
    }
}
