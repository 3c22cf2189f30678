/*
 * Dismisses the given bottom sheet when the view it is attached to is clicked;
 * BottomListCancelDialogBuilder attaches it to the cancel area.
 */
package com.evvera.cs.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;

    CancelClickListener(BottomSheetDialog paramBottomSheetDialog) {
        this.dialog = paramBottomSheetDialog;
    }

    @Override
    public final void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
