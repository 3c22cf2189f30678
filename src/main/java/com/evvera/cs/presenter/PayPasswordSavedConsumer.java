package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

/**
 * Reports a saved pay password to the presenter with the flags of the request (first set or
 * change, and whether to go home afterwards); the emitted value is not read.
 */
final class PayPasswordSavedConsumer implements Consumer<Object> {
    private final ModifyPayPasswordPresenter presenter;
    private final boolean isSetTradePassword;
    private final boolean goIntent;

    PayPasswordSavedConsumer(ModifyPayPasswordPresenter presenter, boolean isSetTradePassword,
                             boolean goIntent) {
        this.presenter = presenter;
        this.isSetTradePassword = isSetTradePassword;
        this.goIntent = goIntent;
    }

    @Override
    public void accept(Object ignored) throws Exception {
        presenter.onPayPasswordSaved(isSetTradePassword, goIntent);
    }
}
