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
    // Small-loan users are logged under a different event ID from everyone else.
    if (fragment.userState.isSmallLoan()) {
      StatisticsManager.onEvent("1000222");
    } else {
      StatisticsManager.onEvent("1000193");
    }
    fragment.step = 0;
    // The button is disabled before the start call, so repeated taps do not restart the flow.
    fragment.binding.nextButton.setEnabled(false);
    // Once OCR has finished, only the face step is started.
    if (fragment.ocrFinished) {
      ((OcrFaceIdPresenter) fragment.getPresenter()).startFace();
    } else {
      ((OcrFaceIdPresenter) fragment.getPresenter()).startOcr();
    }
  }
}
