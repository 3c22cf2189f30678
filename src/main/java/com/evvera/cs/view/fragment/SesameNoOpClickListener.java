/*
 * Click listener that forwards every click to the static BigActiveSesameFragment.onEmptyClick.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SesameNoOpClickListener implements View.OnClickListener {
    /**
     * One shared stateless instance; the private constructor prevents any others.
     */
    static final View.OnClickListener INSTANCE = new SesameNoOpClickListener();

    private SesameNoOpClickListener() {}

    @Override public final void onClick(View v) {
        BigActiveSesameFragment.onEmptyClick();
    }
}
