/*
 * Handles a tap on one product row of the discount-card list. A trial product sets the presenter's
 * loaded flag to true and any other sets it to false, each after its own statistics event; the
 * flag then decides which contract link opens and which order the submit click creates.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.presenter.DiscountCardPresenter;

final class BuyDiscountCardOptionClick implements android.view.View.OnClickListener {
    private final BuyDiscountCardFragment.BuyDiscountCardAdapter adapter;
    private final ProductDetail model;

    BuyDiscountCardOptionClick(BuyDiscountCardFragment.BuyDiscountCardAdapter adapter, ProductDetail model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (model.isTrial()) {
            StatisticsManager.trackEvent("1000638");
            ((DiscountCardPresenter) adapter.fragment.resolvePresenter()).loaded = true;
            // Rebinds the rows so the list shows the new choice.
            adapter.notifyDataSetChanged();
        } else {
            StatisticsManager.trackEvent("1000639");
            ((DiscountCardPresenter) adapter.fragment.resolvePresenter()).loaded = false;
            adapter.notifyDataSetChanged();
        }
    }
}
