package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class LoanNoticeMapper implements Function {

    private final LoanPresenter2 presenter;

    LoanNoticeMapper(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the previous value; the next step is the notice call.
     */
    @Override public Object apply(Object loan) {
        return presenter.api.noticeSmallActive();
    }
}
