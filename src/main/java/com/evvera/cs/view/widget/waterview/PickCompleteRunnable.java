/*
 * Runs after the last coin is picked and asks the water view's presenter, reached through the
 * click listener that scheduled it, to load unreceived coins.
 */
package com.evvera.cs.view.widget.waterview;

final class PickCompleteRunnable implements Runnable {
    private final CoinViewClickListener clickListener;

    PickCompleteRunnable(CoinViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        this.clickListener.waterView.presenter.loadUnreceivedCoins();
    }
}
