/*
 * Handles a row tap in the dialog built by BottomListCancelDialogBuilder by passing the dialog and
 * the tapped position to the builder's item listener, when there is one.
 */
package com.evvera.cs.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.AdapterView;

final class CancelItemClickListener
        implements AdapterView.OnItemClickListener {
    private final BottomListCancelDialogBuilder builder;
    private final BottomSheetDialog dialog;

    CancelItemClickListener(BottomListCancelDialogBuilder paramBottomListCancelDialogBuilder, BottomSheetDialog paramBottomSheetDialog) {
        this.builder = paramBottomListCancelDialogBuilder;
        this.dialog = paramBottomSheetDialog;
    }

    @Override
    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        BottomListCancelDialogBuilder localBottomListCancelDialogBuilder = this.builder;
        BottomSheetDialog localBottomSheetDialog = this.dialog;
        if (localBottomListCancelDialogBuilder.itemClickListener != null) {
            localBottomListCancelDialogBuilder.itemClickListener.onClick(localBottomSheetDialog, paramInt);
        }
        // Dismissal comes after the callback and happens even when no listener is set. The
        // listener therefore runs before the dialog is dismissed.
        localBottomSheetDialog.dismiss();
    }
}
