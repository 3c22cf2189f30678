package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class ProgressCounter implements Function<Long, Integer> {

    private final LoanPresenter2 presenter;

    ProgressCounter(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the tick and returns progress before incrementing it: 1, 2, 3…
     */
    @Override public Integer apply(Long aLong) {
        return presenter.progress++;
    }
}
