/*
 * Handles a row tap in the dialog built by BottomListDialogBuilder. It calls the builder's item
 * listener, if one was set, with the dialog and the tapped position, then dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.AdapterView;

final class BottomListItemClickListener
        implements AdapterView.OnItemClickListener {
    private final BottomListDialogBuilder builder;
    private final BottomSheetDialog dialog;

    BottomListItemClickListener(BottomListDialogBuilder paramBottomListDialogBuilder, BottomSheetDialog paramBottomSheetDialog) {
        this.builder = paramBottomListDialogBuilder;
        this.dialog = paramBottomSheetDialog;
    }

    @Override
    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        BottomListDialogBuilder localBottomListDialogBuilder = this.builder;
        BottomSheetDialog localBottomSheetDialog = this.dialog;
        if (localBottomListDialogBuilder.itemClickListener != null) {
            // The position is the adapter position, so with items {"A","B"} a tap on B passes 1 as
            // the which argument.
            localBottomListDialogBuilder.itemClickListener.onClick(localBottomSheetDialog, paramInt);
        }
        localBottomSheetDialog.dismiss();
    }
}
