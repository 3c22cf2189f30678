/*
 * Ignores whatever item it receives and calls the face-live presenter's onUploadFailed().
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class RefreshConsumer2 implements Consumer {
    private final FaceLivePresenter presenter;

    RefreshConsumer2(FaceLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onUploadFailed();
    }
}
