/*
 * Dialog button handler that finishes the host activity, then passes that same activity to the
 * navigator to open home; the clicked button index is ignored.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class AddContactsExitDialogListener implements DialogInterface.OnClickListener {
  private final BigActiveAddContactsFragment fragment;

  AddContactsExitDialogListener(BigActiveAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.getActivity().finish();
    fragment.navigator.navigateToHome(fragment.getActivity());
  }
}
