/*
 * Main screen contract on BaseView, with a tab index setter and several no-argument show methods.
 */
package com.evvera.cs.view;

import android.content.Context;

public interface MainView extends BaseView {

    void setTabIndex(int index);
    void initMain();
    /**
     * Requires implementers to expose an Android Context.
     */
    Context getContext();
    void showHome();
    void showMine();
    void showSetPasswordStep();
    void resetVerificationCodeButton();
}
