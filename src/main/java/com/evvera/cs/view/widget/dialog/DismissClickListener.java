/*
 * Dismisses the given bottom sheet on click; BottomListDialogBuilder attaches it to the close
 * icon.
 */
package com.evvera.cs.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener
{
  private final BottomSheetDialog dialog;



  DismissClickListener(BottomSheetDialog paramBottomSheetDialog)
  {
    this.dialog = paramBottomSheetDialog;
  }

  @Override
  public final void onClick(View paramView) {
    this.dialog.dismiss();
  }

}
