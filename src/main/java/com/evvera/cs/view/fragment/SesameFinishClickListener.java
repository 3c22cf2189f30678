/*
 * Finishes the current activity, then navigates home through the fragment's navigator.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SesameFinishClickListener implements View.OnClickListener {
    private final BigActiveSesameFragment fragment;

    SesameFinishClickListener(BigActiveSesameFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // finish only requests that the activity close, so getActivity on the next line still
        // returns it.
        fragment.getActivity().finish();
        fragment.navigator.navigateToHome(fragment.getActivity());
    }
}
