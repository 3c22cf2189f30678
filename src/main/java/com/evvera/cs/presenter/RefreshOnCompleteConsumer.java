/*
 * Ignores each received value and calls the presenter's onTaskDone once for every value delivered.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class RefreshOnCompleteConsumer implements Consumer {
    private final GetStarCoinPresenter presenter;
    public RefreshOnCompleteConsumer(GetStarCoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        presenter.onTaskDone();
    }
}
