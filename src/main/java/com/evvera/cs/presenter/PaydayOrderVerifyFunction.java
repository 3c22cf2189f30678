/*
 * Ignores its input and verifies the payday order with the presenter's amount, period and repay
 * mode as they stand when the step runs, not when it was built.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class PaydayOrderVerifyFunction implements Function {
    private final WithdrawPresenter presenter;

    PaydayOrderVerifyFunction(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        WithdrawPresenter presenter = this.presenter;
        return presenter.apiService.paydayOrderVerify(presenter.amount, presenter.period, presenter.repayMode);
    }
}
