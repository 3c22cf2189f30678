/*
 * Back-button handler for CreditCoinInviteCodeFragment. It finishes the hosting activity, which
 * closes the whole screen.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class CreditCoinInviteCodeBackClickListener implements View.OnClickListener {

    private final CreditCoinInviteCodeFragment fragment;

    CreditCoinInviteCodeBackClickListener(CreditCoinInviteCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
