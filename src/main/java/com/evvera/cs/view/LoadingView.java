/*
 * Single-method base that BaseView merges with MessageView.
 */
package com.evvera.cs.view;

public interface LoadingView {

    void hideLoading();

}
