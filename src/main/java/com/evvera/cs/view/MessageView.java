/*
 * Message base merged into BaseView and extended by SettingsView.
 */
package com.evvera.cs.view;

import android.support.annotation.StringRes;

public interface MessageView {

    void showFormattedMessage(int id, @StringRes int format, Object... args);
    void showMessageText(int id, CharSequence text);

}
