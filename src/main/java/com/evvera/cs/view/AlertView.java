/*
 * Minimal BaseView contract that adds only two no-argument void methods.
 */
package com.evvera.cs.view;

public interface AlertView extends BaseView {

    void dismissDialog();
    void onAlertConfirm();

}
