package com.evvera.cs.view;

/**
 * Root of most views here; it combines LoadingView and MessageView.
 */
public interface BaseView extends LoadingView, MessageView {

    void showTimed(int duration, io.reactivex.b.b_2 callback, long delay);
    void showTimedText(String message, io.reactivex.b.b_2 callback, long delay);
    void onAttach();
    boolean isActive();

}
