/*
 * Confirm tap handler that records one analytics event, then calls the router's openWithFlags on
 * the fragment's activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class SmallWithdrawCashConfirmListener implements View.OnClickListener {
    private final SmallWithdrawCashFragment fragment;
    private final boolean agreed;

    SmallWithdrawCashConfirmListener(final SmallWithdrawCashFragment fragment, final boolean agreed) {
        this.fragment = fragment;
        this.agreed = agreed;
    }

    @Override
    public final void onClick(final View v) {
        final SmallWithdrawCashFragment fragment = this.fragment;
        final boolean agreed = this.agreed;
        StatisticsManager.trackEvent("1000632");
        // The first flag is always true here. The second carries the agreed value fixed at
        // construction.
        fragment.router.openWithFlags(fragment.getActivity(), true, agreed);
    }
}
