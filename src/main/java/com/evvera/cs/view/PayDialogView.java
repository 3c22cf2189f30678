/*
 * Payment dialog contract on BaseView, with a step setter and two Observable-returning prompts.
 */
package com.evvera.cs.view;

import android.support.annotation.StringRes;

public interface PayDialogView extends BaseView {

    void onPayDone();
    void dismissDialog();
    void setPayStep(int step);
    /**
     * The int must be an Android string resource id, with varargs String arguments.
     */
    io.reactivex.Observable<Boolean> showPayRes(@StringRes int text, String... args);
    /**
     * Takes no arguments but still returns an Observable of Boolean.
     */
    io.reactivex.Observable<Boolean> confirmPay();

}
