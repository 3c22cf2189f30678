/*
 * Dialog button handler that tries to open the app's permission settings and, only when that
 * returns false, shows a long toast with a fixed text instead.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;
import com.evvera.cs.utils.android.AndroidUtils;
import android.widget.Toast;

final class BankCardSmsPermissionDialogListener implements DialogInterface.OnClickListener {
  private final BigActiveBankCardFragment fragment;

  BankCardSmsPermissionDialogListener(BigActiveBankCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    if (!AndroidUtils.openPermissionSettings(fragment.getContext())) {
      fragment.showMessageText(Toast.LENGTH_LONG, "\u8bf7\u624b\u52a8\u5f00\u542f\u77ed\u4fe1\u6743\u9650");
    }
  }
}
