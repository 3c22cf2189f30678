/*
 * Dialog button handler that opens ContactPicker with the fragment's context and a text chosen
 * when the listener was built.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.utils.android.ContactPicker;

final class SmallActiveAuthPhoneServiceListener implements DialogInterface.OnClickListener {
  private final SmallActiveAuthPhoneFragment fragment;

  /**
   * Fixed at construction, so every click passes the same text regardless of later changes in the
   * fragment.
   */
  private final String text;

  SmallActiveAuthPhoneServiceListener(SmallActiveAuthPhoneFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SmallActiveAuthPhoneFragment fragment = this.fragment;
    String text = this.text;
    ContactPicker.open(fragment.getContext(), text);
  }
}
