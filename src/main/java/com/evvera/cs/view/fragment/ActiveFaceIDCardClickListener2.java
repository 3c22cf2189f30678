package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class ActiveFaceIDCardClickListener2 implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIDCardClickListener2(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ActiveFaceIDCardFragment fragment = this.fragment;
    // Big-flow users are logged under a different event ID from everyone else.
    if (fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000222");
    } else {
      StatisticsManager.trackEvent("1000193");
    }
    // The front side is captured again. The tapped image is disabled until the capture comes
    // back, so repeated taps do not restart the flow.
    fragment.requestCode = 0;
    fragment.binding.ivBigAddBelow.setEnabled(false);
    ((OcrFaceIdPresenter) fragment.resolvePresenter()).checkCameraPermission();
  }
}
