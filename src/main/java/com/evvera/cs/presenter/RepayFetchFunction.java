/*
 * Ignores its input and returns the presenter's callLogOrContacts() result; an exception thrown
 * there becomes an error of the stream.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class RepayFetchFunction implements Function {
    private final LoanPresenter2 presenter;

    RepayFetchFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.presenter.callLogOrContacts();
    }
}
