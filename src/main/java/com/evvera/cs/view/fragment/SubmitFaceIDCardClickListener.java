/*
 * Submits the scanned ID card. It checks in order for a ticket, a front image and a back image,
 * and shows a toast for the first one missing. With all three present, it records a statistics
 * event. It then uploads the images through OcrFaceIdPresenter when the fragment is ready, or
 * starts OCR through ocrManager with the ticket otherwise.
 */
package com.evvera.cs.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.OcrFaceIdPresenter;
import com.evvera.cs.utils.android.ToastUtils;

final class SubmitFaceIDCardClickListener implements View.OnClickListener {

  private final ActiveFaceIDCardFragment fragment;

  SubmitFaceIDCardClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ActiveFaceIDCardFragment faceIDCardFragment = this.fragment;
    // Order matters: an empty ticket is reported even when both images are also missing.
    if (TextUtils.isEmpty(faceIDCardFragment.ticket)) {
      ToastUtils.show("验证信息失败");
    } else if (faceIDCardFragment.frontImage == null) {
      ToastUtils.show("请扫描身份证人面像");
    } else if (faceIDCardFragment.backImage == null) {
      ToastUtils.show("请扫描身份证国徽面");
    } else {
      if (faceIDCardFragment.userManager.isFaceVerified()) {
        StatisticsManager.trackEvent("1000225");
      } else {
        StatisticsManager.trackEvent("1000196");
      }

      // portraitImage is passed as is and is not checked above, so it may be null here.
      if (faceIDCardFragment.ready) {
        ((OcrFaceIdPresenter) faceIDCardFragment.resolvePresenter())
            .uploadOcrImages(faceIDCardFragment.ticket, faceIDCardFragment.frontImage,
                faceIDCardFragment.backImage, faceIDCardFragment.portraitImage);
      } else {
        faceIDCardFragment.ocrManager.startOcr(faceIDCardFragment, faceIDCardFragment.ticket);
      }
    }
  }
}
