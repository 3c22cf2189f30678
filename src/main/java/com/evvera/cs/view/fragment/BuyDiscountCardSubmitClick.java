/*
 * Starts a discount-card order for the selected product; with none selected the click does
 * nothing. Otherwise the loaded flag chooses a trial or a season order.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.DiscountCardPresenter;

final class BuyDiscountCardSubmitClick implements android.view.View.OnClickListener {
    private final BuyDiscountCardFragment fragment;

    BuyDiscountCardSubmitClick(BuyDiscountCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectedProduct != null) {
            StatisticsManager.trackEvent("1000640");
            // A disabled button fires no clicks, so a second order can't start until the button is
            // enabled again.
            fragment.binding.btnBuy.setEnabled(false);
            if (((DiscountCardPresenter) fragment.resolvePresenter()).loaded) {
                ((DiscountCardPresenter) fragment.resolvePresenter()).createTrialCardOrder();
            } else {
                ((DiscountCardPresenter) fragment.resolvePresenter()).createSeasonCardOrder();
            }
        }
    }
}
