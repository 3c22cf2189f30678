package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CallLogPermissionGate implements Function {

    private final LoanPresenter2 presenter;

    CallLogPermissionGate(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * A denied prompt ends empty. A grant checks isVerified only when no card is bound; otherwise
     * it continues with true.
     */
    @Override public Object apply(Object o) {
        return (boolean) o
                ? !presenter.userManager.isCardBound()
                ? presenter.permissionHelper.isVerified()
                : Observable.just(true)
                : Observable.empty();
    }
}
