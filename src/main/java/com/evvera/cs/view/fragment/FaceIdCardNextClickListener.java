/*
 * Click handler for the next step on the face and ID card screen. It records 1000223 when the user
 * is already face-verified and 1000194 otherwise. It then sets the fragment's requestCode to 1,
 * disables llAddBelow and asks the OcrFaceIdPresenter to check the camera permission.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class FaceIdCardNextClickListener implements View.OnClickListener {
    private final ActiveFaceIDCardFragment fragment;

    FaceIdCardNextClickListener(ActiveFaceIDCardFragment activeFaceIDCardFragment) {
        this.fragment = activeFaceIDCardFragment;
    }

    @Override
    public final void onClick(View view) {
        ActiveFaceIDCardFragment activeFaceIDCardFragment = this.fragment;
        if (activeFaceIDCardFragment.userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000223");
        } else {
            StatisticsManager.trackEvent("1000194");
        }
        activeFaceIDCardFragment.requestCode = 1;
        // Disabled before the permission check, and nothing here re-enables it.
        activeFaceIDCardFragment.binding.llAddBelow.setEnabled(false);
        ((OcrFaceIdPresenter) activeFaceIDCardFragment.resolvePresenter()).checkCameraPermission();
    }
}
