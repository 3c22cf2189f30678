/*
 * Click handler for the discount card pay button. Each click records a statistics event and then
 * asks the fragment's presenter for one of two order results.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.DiscountCardPresenter;

/**
 * Pay button handler that places the trial-card or the season-card order and follows its result.
 */
final class DiscountCardPayClickListener implements View.OnClickListener{

    private final DiscountCardBottomPayDialogFragment fragment;

    DiscountCardPayClickListener(DiscountCardBottomPayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.onEvent("1000642");
        // The presenter's loaded flag picks the query: true asks for the trial-card result and
        // false for the season-card result. The cast requires the presenter to be a
        // DiscountCardPresenter.
        if (((DiscountCardPresenter) fragment.getOrCreatePresenter()).loaded) {
            fragment.getOrCreatePresenter().queryTrialCardOrderResult();
        } else {
            fragment.getOrCreatePresenter().querySeasonCardOrderResult();
        }
    }
}
