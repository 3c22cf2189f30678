/*
 * Withdraw-cash tap handler that records one analytics event, then uses the fragment's router to
 * open either the home screen or the feedback screen.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class SmallWithdrawCashAgreementListener implements View.OnClickListener {
    private final SmallWithdrawCashFragment fragment;
    private final boolean agreed;

    SmallWithdrawCashAgreementListener(final SmallWithdrawCashFragment fragment, final boolean agreed) {
        this.fragment = fragment;
        this.agreed = agreed;
    }

    @Override
    public final void onClick(final View v) {
        final SmallWithdrawCashFragment fragment = this.fragment;
        final boolean agreed = this.agreed;
        StatisticsManager.trackEvent("1000631");
        // agreed is fixed when the listener is built and picks the destination: true opens home
        // and false opens feedback. The event is tracked in both cases.
        if (agreed) {
            fragment.router.openHome(fragment.getActivity());
        }
        else {
            fragment.router.openFeedback(fragment.getActivity());
        }
    }
}
