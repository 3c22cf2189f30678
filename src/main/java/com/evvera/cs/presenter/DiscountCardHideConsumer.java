/*
 * Consumer that ignores the item it receives and calls DiscountCardPresenter.onSeasonPaySuccess,
 * so it can be passed directly to subscribe or doOnNext.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class DiscountCardHideConsumer implements Consumer<Object> {
    private final DiscountCardPresenter presenter;

    DiscountCardHideConsumer(DiscountCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        this.presenter.onSeasonPaySuccess();
    }
}
