/*
 * Records a statistics event on every change of the check box, checked or not, then makes the buy
 * button's enabled state follow it: checking enables the button, unchecking disables it.
 */
package com.evvera.cs.view.fragment;

import android.widget.CompoundButton;

import com.evvera.cs.core.StatisticsManager;

final class BuySingleTrialCardCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    private final BuySingleTrialCardFragment fragment;

    BuySingleTrialCardCheckedListener(BuySingleTrialCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        StatisticsManager.trackEvent("1000649");
        if (isChecked) {
            fragment.binding.btnBuy.setEnabled(true);
        } else {
            fragment.binding.btnBuy.setEnabled(false);
        }
    }
}
