package com.evvera.cs.view.fragment.dialog;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.DiscountCardPresenter;

/**
 * Pay button handler that either pays or asks for a pay way first.
 */
final class DiscountCardPayClickListener implements View.OnClickListener{

    private final DiscountCardBottomPayDialogFragment fragment;

    DiscountCardPayClickListener(DiscountCardBottomPayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This event is recorded on every click, before either branch runs.
        StatisticsManager.onEvent("1000642");
        if (((DiscountCardPresenter) fragment.getPresenter4()).payWayChosen) {
            fragment.getPresenter4().pay();
        } else {
            fragment.getPresenter4().choosePayWay();
        }
    }
}
