package com.evvera.cs.view.fragment;

import android.view.View;

/**
 * Delegates the click to the trial card repay presenter: its repay info opens the repay sheet,
 * whose confirm submits the repayment.
 */
final class TrialCardRepayListener implements View.OnClickListener {
    private final TrialCardRepayFragment fragment;

    TrialCardRepayListener(final TrialCardRepayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        this.fragment.getOrCreatePresenter().queryTrialCardRepayInfo();
    }
}
