package com.evvera.cs.view;

/**
 * Stands alone: unlike most views here, it does not extend BaseView.
 */
public interface ActionView {

    void onStart2();
    void showIndexWithoutLogin();
    void onFinish();

}
