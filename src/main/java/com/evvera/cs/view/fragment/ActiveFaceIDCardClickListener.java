package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class ActiveFaceIDCardClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIDCardClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The event id depends on the big-flow flag.
    if (fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000222");
    } else {
      StatisticsManager.trackEvent("1000193");
    }
    // The front side is captured. The tapped area is disabled until the capture comes back, so
    // it cannot fire again meanwhile.
    fragment.requestCode = 0;
    fragment.binding.llAddAbove.setEnabled(false);
    ((OcrFaceIdPresenter) fragment.resolvePresenter()).checkCameraPermission();
  }
}
