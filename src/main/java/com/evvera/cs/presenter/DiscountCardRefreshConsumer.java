/*
 * Consumer that ignores its item and calls DiscountCardPresenter.onTrialPaySuccess, so it can be
 * passed directly to subscribe or doOnNext.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class DiscountCardRefreshConsumer implements Consumer<Object> {
    private final DiscountCardPresenter presenter;

    DiscountCardRefreshConsumer(DiscountCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        this.presenter.onTrialPaySuccess();
    }
}
