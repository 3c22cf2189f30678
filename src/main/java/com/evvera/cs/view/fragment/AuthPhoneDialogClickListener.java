/*
 * Dialog button handler that dials the number fixed when the listener was built; the button index
 * is ignored, so any button given this listener dials.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;
import com.evvera.cs.utils.android.AndroidUtils;

final class AuthPhoneDialogClickListener implements DialogInterface.OnClickListener {
  private final BigActiveAuthPhoneFragment fragment;

  private final String phoneNumber;

  AuthPhoneDialogClickListener(BigActiveAuthPhoneFragment fragment, String phoneNumber) {
    this.fragment = fragment;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    AndroidUtils.dial(fragment.getContext(), phoneNumber);
  }
}
