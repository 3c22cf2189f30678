package com.evvera.cs.presenter;

import android.content.Context;

import io.reactivex.functions.Function;

/**
 * Runs LoanPresenter2's location step again once the two-second wait after a missing fix is over.
 */
final class RetryLocationFunction implements Function<Long, io.reactivex.Observable<Boolean>> {
    private final LoanPresenter2 presenter;
    private final Context context;
    private final String bizType;

    RetryLocationFunction(LoanPresenter2 presenter, Context context, String bizType) {
        this.presenter = presenter;
        this.context = context;
        this.bizType = bizType;
    }

    @Override
    public final io.reactivex.Observable<Boolean> apply(Long ignored) {
        return presenter.fetchLocation(context, bizType);
    }
}
