/*
 * Builds and shows a bottom sheet with an optional title, a close icon and a list of text items. A
 * row tap goes through BottomListItemClickListener, which reports the row position to the listener
 * from setItems and then dismisses the sheet. The close icon goes through DismissClickListener,
 * which only dismisses. Title and items are read when show runs, so set them before calling it.
 */
package com.evvera.cs.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evvera.cs.R;

public final class BottomListDialogBuilder {
  private Context context;
  DialogInterface.OnClickListener itemClickListener;
  private CharSequence[] items;
  /**
   * Public, so callers can also set it directly. While it is null, show leaves the title view's
   * text as the layout defines it.
   */
  public CharSequence title;

  public BottomListDialogBuilder(Context paramContext) {
    this.context = paramContext;
  }
  public final Dialog show() {
    BottomSheetDialog localBottomSheetDialog = new BottomSheetDialog(this.context);
    if (localBottomSheetDialog.getWindow() != null) {
        localBottomSheetDialog.getWindow().getAttributes().windowAnimations=R.style.BottomDialogAnimation;
    }
    View localView1 = LayoutInflater.from(context).inflate(R.layout.widget_bottom_selector, null);
    TextView localTextView = (TextView)localView1.findViewById(R.id.text_title);
    View localView2 = localView1.findViewById(R.id.ic_close);
    localView2.setOnClickListener(new DismissClickListener(localBottomSheetDialog));
    if (this.title != null) {
      localTextView.setText(this.title);
    }
    ListView localListView = (ListView)localView1.findViewById(R.id.list_view);
    localListView.setDivider(null);
    // A null item array is swapped for an empty one before it reaches the adapter, so the list
    // simply shows no rows.
    if (this.items == null) {
      this.items = new CharSequence[0];
    }
    localListView.setAdapter(new ArrayAdapter(context, R.layout.widget_bottom_selector_item, R.id.text_item, this.items));
    localListView.setOnItemClickListener(new BottomListItemClickListener(this, localBottomSheetDialog));
    localBottomSheetDialog.setContentView(localView1);
    localBottomSheetDialog.show();
    return localBottomSheetDialog;
  }
  /**
   * Resolves the string resource at once through the stored context, so later changes to that
   * resource's text do not reach the dialog.
   */
  public final BottomListDialogBuilder setTitle(@StringRes int paramInt) {
    title = context.getText(paramInt);
    return this;
  }

  public final BottomListDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
    this.items = items;
    itemClickListener = listener;
    return this;
  }
}
