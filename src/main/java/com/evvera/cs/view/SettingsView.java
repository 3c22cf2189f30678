/*
 * Extends only MessageView, not BaseView, so no loading, timing or login methods are owed; the
 * title is set by String or by int.
 */
package com.evvera.cs.view;

public interface SettingsView extends MessageView {

    void onSaved();
    void setTitle(String title);
    void setTitleRes(int title);
    void setSwitch(boolean on);
    void showSettings();
    void clearSettings();

}
