/*
 * Finish handler for the liveness screen. It finishes the activity, then in one isFaceVerified
 * branch records the matching statistics event and opens promotion for verified users or logout
 * for everyone else.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class ActiveFaceLiveFinishClickListener implements
    View.OnClickListener {

  private final ActiveFaceLiveFragment fragment;

  ActiveFaceLiveFinishClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.getActivity().finish();

    if (this.fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000236");
      this.fragment.navigator.openPromotion(this.fragment.getActivity());
    } else {
      StatisticsManager.trackEvent("1000207");
      this.fragment.navigator.openLogout(this.fragment.getActivity());
    }
  }
}
