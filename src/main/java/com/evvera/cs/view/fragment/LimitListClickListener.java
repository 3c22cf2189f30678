/*
 * Logs a statistics event. It then opens the first limit item if the list has any, otherwise it
 * sends the user to the big-active home through the navigator.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.ProductInfo;

final class LimitListClickListener implements View.OnClickListener {
    private final BigActiveLimitListFragment fragment;

    LimitListClickListener(BigActiveLimitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        StatisticsManager.onEvent("1000267");
        if (fragment.limitItems != null && fragment.limitItems.size() > 0) {
            ProductInfo.ChallengeItem item = fragment.limitItems.get(0);
            // A null first entry does nothing; it does not fall back to the home screen.
            if (item != null) {
                fragment.openLimitItem(item);
            }
        } else {
            fragment.navigator.openBigActiveHome(fragment.getActivity());
        }
    }
}
