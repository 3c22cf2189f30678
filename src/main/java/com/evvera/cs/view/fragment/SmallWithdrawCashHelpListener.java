/*
 * Help tap handler that opens the FAQ through the fragment's router, using the fragment's context.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SmallWithdrawCashHelpListener implements View.OnClickListener {
    private final SmallWithdrawCashFragment fragment;

    SmallWithdrawCashHelpListener(final SmallWithdrawCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallWithdrawCashFragment fragment = this.fragment;
        // getContext() returns null once the fragment is detached, and that null is passed to
        // openFaq as is.
        fragment.router.openFaq(fragment.getContext());
    }
}
