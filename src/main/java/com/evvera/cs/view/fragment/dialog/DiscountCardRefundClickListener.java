package com.evvera.cs.view.fragment.dialog;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

/**
 * Close button handler that records an event, then has the presenter dismiss the sheet.
 */
final class DiscountCardRefundClickListener implements View.OnClickListener {

    private final DiscountCardBottomPayDialogFragment fragment;

    DiscountCardRefundClickListener(DiscountCardBottomPayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.onEvent("1000643");
        fragment.getOrCreatePresenter().hideLoading();
    }
}
