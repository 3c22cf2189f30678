/*
 * Gates a Boolean stream on card binding: false completes with no items, true emits true when
 * userManager reports the card bound, and otherwise it switches to permissionHelper.isVerified().
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CreditCheckFunction implements Function {
    private final LoanPresenter2 presenter;

    CreditCheckFunction(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        LoanPresenter2 loanPresenter2 = this.presenter;
        return ((Boolean) obj).booleanValue() ? !loanPresenter2.userManager.isCardBound() ? loanPresenter2.permissionHelper.isVerified() : Observable.just(Boolean.valueOf(true)) : Observable.empty();
    }
}
