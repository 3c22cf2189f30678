/*
 * Handles the ID card screen's next button by casting the fragment's resolved presenter to
 * OcrFaceIdPresenter and asking it to check camera permission.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class ActiveFaceIDCardNextClickListener implements View.OnClickListener {

  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIDCardNextClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ((OcrFaceIdPresenter) this.fragment.resolvePresenter()).checkCameraPermission();
  }
}
