/*
 * Exit handler for the liveness screen. It records one of two statistics events depending on
 * face-verified status, finishes the activity, and then navigates to promotion or logout on the
 * same condition.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class ActiveFaceLiveExitClickListener implements
    View.OnClickListener {

  private final ActiveFaceLiveFragment fragment;

  ActiveFaceLiveExitClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // The same isFaceVerified check chooses both the event id here and the destination below.
    if (this.fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000238");
    } else {
      StatisticsManager.trackEvent("1000209");
    }
    this.fragment.getActivity().finish();

    if (this.fragment.userManager.isFaceVerified()) {
      this.fragment.navigator.openPromotion(this.fragment.getActivity());
    } else {
      this.fragment.navigator.openLogout(this.fragment.getActivity());
    }
  }

}
