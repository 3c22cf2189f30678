/*
 * Stateless click handler that only calls the withdraw fragment's static trackWithdrawEntry.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SmallWithdrawCashResetListener implements View.OnClickListener {
    /**
     * Created once in the static block below. The private constructor leaves this as the only
     * instance.
     */
    static final View.OnClickListener INSTANCE;

    private SmallWithdrawCashResetListener() {
    }

    @Override
    public final void onClick(final View v) {
        SmallWithdrawCashFragment.trackWithdrawEntry();
    }

    static {
        INSTANCE = new SmallWithdrawCashResetListener();
    }
}
