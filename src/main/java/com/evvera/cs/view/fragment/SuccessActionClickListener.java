/*
 * On click, logs a statistics event and opens the credit cash screen through the fragment's
 * navigator.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class SuccessActionClickListener implements View.OnClickListener {
    private final BigActiveSuccessFragment fragment;

    SuccessActionClickListener(BigActiveSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        // The event is logged before navigation starts.
        StatisticsManager.onEvent("1000572");
        fragment.navigator.openCreditCash(fragment.getActivity());
    }
}
