/*
 * Logs one of two statistics events when a touch starts on the face ID card screen, picked by
 * whether the user's face is verified, and never consumes the touch.
 */
package com.evvera.cs.view.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class AuthFaceTouchListener implements View.OnTouchListener {

    private final AuthFaceIDCardFragment fragment;

    AuthFaceTouchListener(AuthFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        AuthFaceIDCardFragment fragment = this.fragment;
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (fragment.userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000227");
        } else {
            StatisticsManager.trackEvent("1000198");
        }
        // Returning false lets the view go on handling the touch, so its click handling still
        // runs.
        return false;
    }
}
