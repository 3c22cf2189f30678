/*
 * Dialog button handler that asks the navigator for home while the activity is still running, and
 * only then finishes it.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class BaseInfoExitDialogListener implements DialogInterface.OnClickListener {
  private final BigActiveBaseInfoFragment fragment;

  BaseInfoExitDialogListener(BigActiveBaseInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.navigator.navigateToHome(fragment.getActivity());
    fragment.getActivity().finish();
  }
}
