/*
 * Handles the next-step click on ActiveFaceIDCardFragment. It finishes the hosting activity, then
 * opens face verification if the user manager reports the face as verified, and otherwise opens
 * the ID card screen.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ActiveFaceIdCardNextClickListener implements View.OnClickListener {

  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIdCardNextClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().finish();
    if (fragment.userManager.isFaceVerified()) {
        fragment.ocrManager.openFaceVerify(fragment.getActivity());
    } else {
        fragment.ocrManager.openIdCard(fragment.getActivity());
    }
  }
}
