/*
 * Common base for many views here, merging LoadingView and MessageView with timed display, attach,
 * login and activity-check methods.
 */
package com.evvera.cs.view;

public interface BaseView extends LoadingView, MessageView {

    void showTimed(int duration, io.reactivex.disposables.Disposable callback, long delay);
    void showTimedText(String message, io.reactivex.disposables.Disposable callback, long delay);
    void onAttach();
    void requireLogin();
    boolean isActive();

}
