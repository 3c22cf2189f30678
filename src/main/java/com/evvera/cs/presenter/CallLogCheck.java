package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class CallLogCheck implements Function {

    private final LoanPresenter2 presenter;

    CallLogCheck(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the previous step's value and runs the call-log step.
     */
    @Override public Object apply(Object location) throws Exception {
        return presenter.callLogPermission();
    }
}
