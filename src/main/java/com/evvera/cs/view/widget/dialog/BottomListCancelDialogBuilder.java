/*
 * Builds and shows a bottom sheet that lists text items above a cancel area. Tapping a row passes
 * its position to the listener given to setItems and then dismisses the sheet; tapping cancel only
 * dismisses it. Call setItems before show, because show reads the items once and hands them to the
 * adapter.
 */
package com.evvera.cs.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evvera.cs.R;

/**
 * 底部列表 Dialog，带取消按钮
 */
public final class BottomListCancelDialogBuilder {
    private Context context;
    /**
     * Package-private so CancelItemClickListener can read it when a row is tapped. It may be null,
     * and then a tap only dismisses the sheet.
     */
    DialogInterface.OnClickListener itemClickListener;
    private CharSequence[] items;

    public BottomListCancelDialogBuilder(Context paramContext) {
        this.context = paramContext;
    }

    public final Dialog show() {
        BottomSheetDialog localBottomSheetDialog = new BottomSheetDialog(this.context);
        if (localBottomSheetDialog.getWindow() != null) {
            localBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.BottomDialogAnimation;
        }
        View localView1 = LayoutInflater.from(this.context).inflate(R.layout.widget_bottom_selector_style, null);
        View flCancel = localView1.findViewById(R.id.fl_cancel);

        flCancel.setOnClickListener(new CancelClickListener(localBottomSheetDialog));
        ListView localListView = (ListView) localView1.findViewById(R.id.list_view);
        localListView.setDivider(null);
        // A null item array becomes an empty one, so the adapter still gets an array and the list
        // shows no rows.
        if (this.items == null) {
            this.items = new CharSequence[0];
        }
        localListView.setAdapter(new ArrayAdapter(this.context, R.layout.widget_bottom_selector_item, R.id.text_item, this.items));
        localListView.setOnItemClickListener(new CancelItemClickListener(this, localBottomSheetDialog));
        localBottomSheetDialog.setContentView(localView1);
        localBottomSheetDialog.show();
        return localBottomSheetDialog;
    }

    public final BottomListCancelDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.items = items;
        itemClickListener = listener;
        return this;
    }
}
