/*
 * Applies the same gate as BankBindCheckFunction, line for line: a false input completes empty,
 * and a true input emits true if userManager reports the bank bound, else the result of
 * permissionHelper.isRegistered().
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BankBindFallbackFunction implements Function {
    private final LoanPresenter2 presenter;

    BankBindFallbackFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        LoanPresenter2 loanPresenter2 = this.presenter;
        return ((Boolean) obj).booleanValue() ? !loanPresenter2.userManager.isBankBound() ? loanPresenter2.permissionHelper.isRegistered() : Observable.just(Boolean.valueOf(true)) : Observable.empty();
    }
}
