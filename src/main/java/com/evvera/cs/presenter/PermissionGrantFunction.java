/*
 * Used by requestSmsCode for a "notice" SMS status. A granted permission continues with
 * coreHelper.isLoggedIn(); a denial emits false instead of ending the stream, so the SMS request
 * still runs.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PermissionGrantFunction implements Function<Boolean, Observable<Boolean>> {
    private final BankCardBindPresenter2 presenter;

    PermissionGrantFunction(BankCardBindPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<Boolean> apply(Boolean obj) {
        return obj.booleanValue() ? this.presenter.coreHelper.isLoggedIn() : Observable.just(Boolean.valueOf(false));
    }
}
