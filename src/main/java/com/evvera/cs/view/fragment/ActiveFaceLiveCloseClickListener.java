/*
 * Finishes the liveness screen's activity, then opens the next screen through the navigator:
 * promotion when the user's face is verified, logout otherwise.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ActiveFaceLiveCloseClickListener implements View.OnClickListener {

  private final ActiveFaceLiveFragment fragment;

  ActiveFaceLiveCloseClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.getActivity().finish();

    if (this.fragment.userManager.isFaceVerified()) {
      this.fragment.navigator.openPromotion(this.fragment.getActivity());
    } else {
      this.fragment.navigator.openLogout(this.fragment.getActivity());
    }
  }
}
