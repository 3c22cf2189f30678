/*
 * Success callback for saveInfo. It casts the value to Boolean and unboxes it, so a null or
 * non-Boolean emission throws.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class SaveResultConsumer implements Consumer {
    private final SavedInfoPresenter presenter;

    SaveResultConsumer(SavedInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ((Boolean) value).booleanValue();
    }
}
