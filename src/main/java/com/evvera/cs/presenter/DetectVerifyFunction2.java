package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the presenter's getBigDetectVerifyResult request.
 */
final class DetectVerifyFunction2 implements Function {
    private final LoanPresenter presenter;

    DetectVerifyFunction2(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object p0) {
        return this.presenter.apiService.getBigDetectVerifyResult();
    }
}
