/*
 * Back handler for GetCashFailedFragment that finishes the hosting activity, so the whole screen
 * closes.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GetCashFailedBackClickListener implements View.OnClickListener {

    private final GetCashFailedFragment fragment;

    GetCashFailedBackClickListener(GetCashFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
