package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class ProgressCounter implements Function {

    private final LoanPresenter2 presenter;

    ProgressCounter(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the tick and returns progress before incrementing it: 1, 2, 3…
     */
    @Override public Object apply(Object aLong) {
        return presenter.progress++;
    }
}
