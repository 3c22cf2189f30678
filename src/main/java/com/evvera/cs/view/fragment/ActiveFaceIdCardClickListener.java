/*
 * Handles a tap on the fragment's small add image. It records one of two analytics events, chosen
 * by the user manager's face-verification state. It then sets the request code, disables the
 * image, and hands off to one of two presenter calls.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class ActiveFaceIdCardClickListener implements View.OnClickListener {
    private final ActiveFaceIDCardFragment fragment;

    ActiveFaceIdCardClickListener(final ActiveFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final ActiveFaceIDCardFragment fragment = this.fragment;
        // The event id depends only on isFaceVerified(). Both branches then run the same steps
        // below.
        if (fragment.userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000223");
        }
        else {
            StatisticsManager.trackEvent("1000194");
        }
        // Set, and the tapped image disabled, before either presenter call. This listener does
        // not re-enable it.
        fragment.requestCode = 1;
        fragment.binding.ivSmallAddBelow.setEnabled(false);
        // pendingRetry picks the presenter call: true goes straight to fetchCertInfo, and false
        // goes to checkCameraPermission instead.
        if (fragment.pendingRetry) {
            ((OcrFaceIdPresenter) fragment.resolvePresenter()).fetchCertInfo();
        }
        else {
            ((OcrFaceIdPresenter) fragment.resolvePresenter()).checkCameraPermission();
        }
    }
}
