/*
 * Task screen contract on BaseView, with a step setter, two Observable-returning checks and a
 * Context getter.
 */
package com.evvera.cs.view;

import android.content.Context;
import android.support.annotation.StringRes;

import com.evvera.cs.viewmodel.AwardLimitResult2;

public interface TaskView extends BaseView {

    void onTaskEmpty();
    /**
     * Takes an AwardLimitResult2 from the viewmodel package.
     */
    void showRequest(AwardLimitResult2 request);
    void setTaskStep(int step);
    void hideTask();
    void resetTask();
    void finishTask();
    void dismissDialog();
    io.reactivex.Observable<Boolean> checkTask();
    /**
     * The int must be an Android string resource id, with varargs Strings.
     */
    io.reactivex.Observable<Boolean> confirmRes(@StringRes int text, String... args);
    /**
     * Requires implementers to expose an Android Context, as MainView does.
     */
    Context getContext();

}
