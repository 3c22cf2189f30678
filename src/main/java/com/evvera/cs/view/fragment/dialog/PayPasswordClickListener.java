/*
 * Click handler for the pay password dialog that passes the fragment's context to the injected
 * navigator's openAd.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class PayPasswordClickListener implements View.OnClickListener {
    private final PayPasswordDialogFragment fragment;

    PayPasswordClickListener(PayPasswordDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PayPasswordDialogFragment fragment = this.fragment;
        // getContext returns null once the fragment is detached.
        fragment.navigator.openAd(fragment.getContext());
    }
}
