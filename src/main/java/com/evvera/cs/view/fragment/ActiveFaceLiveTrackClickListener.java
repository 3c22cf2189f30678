/*
 * Only records a statistics event when clicked, choosing between two ids by whether the user's
 * face is verified. It changes no view or navigation state.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class ActiveFaceLiveTrackClickListener implements View.OnClickListener {

  private final ActiveFaceLiveFragment fragment;

  ActiveFaceLiveTrackClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    if (this.fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000235");
    } else {
      StatisticsManager.trackEvent("1000206");
    }
  }
}
