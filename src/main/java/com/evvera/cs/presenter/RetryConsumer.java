/*
 * Error callback for loadNextPage: whatever it receives, it calls retry on the presenter, which
 * hides the footer state.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class RetryConsumer implements Consumer<Object> {
    private final RecordListPresenter presenter;

    public RetryConsumer(RecordListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object input) throws Exception {
        this.presenter.retry();
    }
}
