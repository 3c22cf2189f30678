/*
 * On click, asks the fragment's navigator to open the sesame auth screen from the fragment's
 * activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SesameAuthClickListener implements View.OnClickListener {
    private final BigActiveSesameFragment fragment;

    SesameAuthClickListener(BigActiveSesameFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        fragment.navigator.openSesameAuth(fragment.getActivity());
    }
}
