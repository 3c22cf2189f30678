/*
 * Starts the liveness flow. It disables the start button, records a statistics event chosen by
 * face-verified status, and then asks the FaceLivePresenter to check camera permission.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.FaceLivePresenter;

final class ActiveFaceLiveStartClickListener implements View.OnClickListener {

  private final ActiveFaceLiveFragment fragment;

  ActiveFaceLiveStartClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Disabled first so further taps cannot start another permission check; nothing in this
    // listener enables the button again.
    this.fragment.binding.startButton.setEnabled(false);
    if (this.fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000233");
    } else {
      StatisticsManager.trackEvent("1000204");
    }
    ((FaceLivePresenter) this.fragment.resolvePresenter()).checkCameraPermission();
  }
}
