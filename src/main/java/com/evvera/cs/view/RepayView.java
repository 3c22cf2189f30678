/*
 * Repay dialog contract on BaseView with a resource-based prompt.
 */
package com.evvera.cs.view;

import android.support.annotation.StringRes;

public interface RepayView extends BaseView {

    void dismissDialog();
    void onRepayDone();
    /**
     * The int must be an Android string resource id; returns an Observable of Boolean.
     */
    io.reactivex.Observable<Boolean> showRepayRes(@StringRes int prompt, String... args);

}
