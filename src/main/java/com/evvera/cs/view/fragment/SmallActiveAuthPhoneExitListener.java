/*
 * Dialog button handler that finishes the host activity and then navigates home, whichever button
 * was pressed.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class SmallActiveAuthPhoneExitListener
    implements DialogInterface.OnClickListener {
  private final SmallActiveAuthPhoneFragment fragment;

  SmallActiveAuthPhoneExitListener(SmallActiveAuthPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SmallActiveAuthPhoneFragment fragment = this.fragment;
    fragment.getActivity().finish();
    // finish() does not detach the fragment at once, so getActivity() still supplies the activity
    // for navigateToHome.
    fragment.navigator.navigateToHome(fragment.getActivity());
  }
}
