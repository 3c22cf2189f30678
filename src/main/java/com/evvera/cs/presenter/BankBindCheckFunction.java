/*
 * Gates a Boolean stream on the presenter's bank-binding state: false ends it with no items, true
 * emits true when the bank is already bound, and otherwise it switches to
 * permissionHelper.isRegistered().
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BankBindCheckFunction implements Function {
    private final LoanPresenter2 presenter;

    BankBindCheckFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        LoanPresenter2 loanPresenter2 = this.presenter;
        return ((Boolean) obj).booleanValue() ? !loanPresenter2.userManager.isBankBound() ? loanPresenter2.permissionHelper.isRegistered() : Observable.just(Boolean.valueOf(true)) : Observable.empty();
    }
}
