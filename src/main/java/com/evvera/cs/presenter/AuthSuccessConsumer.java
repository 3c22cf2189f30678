/*
 * Success callback for the credit auth chain. It ignores the emitted value and hands control to
 * the presenter's onAuthSuccess.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class AuthSuccessConsumer implements Consumer {
    private final CreditStarAuthPresenter pre;

    AuthSuccessConsumer(CreditStarAuthPresenter pre) {
        this.pre = pre;
    }

    @Override
    public final void accept(Object value) throws Exception {
        pre.onAuthSuccess();
    }
}
