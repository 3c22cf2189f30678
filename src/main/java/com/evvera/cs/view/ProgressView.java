/*
 * Progress dialog contract on BaseView with a resource-based prompt.
 */
package com.evvera.cs.view;

import android.support.annotation.StringRes;

public interface ProgressView extends BaseView {

    void onProgressDone();
    void dismissDialog();
    /**
     * The int must be an Android string resource id; returns an Observable of Boolean.
     */
    io.reactivex.Observable<Boolean> showProgressRes(@StringRes int text, String... args);

}
