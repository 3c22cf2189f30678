/*
 * Logs one of two statistics events on a click, picked by whether the user manager reports the
 * face as verified, then finishes the activity that hosts the fragment.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class AuthFaceClickListener implements View.OnClickListener {

    private final AuthFaceIDCardFragment fragment;

    AuthFaceClickListener(AuthFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AuthFaceIDCardFragment fragment = this.fragment;
        if (fragment.userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000231");
        } else {
            StatisticsManager.trackEvent("1000202");
        }
        fragment.getActivity().finish();
    }
}
