/*
 * On a click on the live result failure screen, logs one of two statistics events depending on
 * whether the user's face is verified, then finishes the host activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class LiveResultFailClickListener implements View.OnClickListener {

    private final AuthFaceLiveResultFailFragment fragment;

    LiveResultFailClickListener(AuthFaceLiveResultFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AuthFaceLiveResultFailFragment fragment = this.fragment;
        if (fragment.userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000240");
        } else {
            StatisticsManager.trackEvent("1000211");
        }
        fragment.getActivity().finish();
    }
}
