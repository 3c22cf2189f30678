/*
 * Ignores its input and switches to the presenter's api.noticeSmallActive() stream, making one
 * call for each upstream item.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class NoticeFunction implements Function {
    private final LoanPresenter2 presenter;

    NoticeFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        return this.presenter.api.noticeSmallActive();
    }
}
