/*
 * Records a fixed statistics event and then asks the TravelCardPresenter from resolvePresenter to
 * submit the order; the cast fails if resolvePresenter returns any other type.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.TravelCardPresenter;

final class BuySingleTrialCardConfirmClick implements android.view.View.OnClickListener {
    private final BuySingleTrialCardFragment fragment;

    BuySingleTrialCardConfirmClick(BuySingleTrialCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.trackEvent("1000650");
        ((TravelCardPresenter) fragment.resolvePresenter()).submitOrder();
    }
}
