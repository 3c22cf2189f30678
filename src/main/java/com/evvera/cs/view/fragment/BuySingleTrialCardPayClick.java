/*
 * Records a fixed statistics event, then asks the injected navigator to open the terms page from
 * the fragment's activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class BuySingleTrialCardPayClick implements android.view.View.OnClickListener {
    private final BuySingleTrialCardFragment fragment;

    BuySingleTrialCardPayClick(BuySingleTrialCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.trackEvent("1000645");
        fragment.navigator.openTerms(fragment.getActivity());
    }
}
