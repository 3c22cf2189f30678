package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class ContactsNoticeMapper implements Function {

    private final LoanPresenter2 presenter;

    ContactsNoticeMapper(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the previous value; the next step is the notice call.
     */
    @Override public Object apply(Object loan) {
        return presenter.api.noticeSmallActive();
    }
}
