package com.evvera.cs.view.widget.watcher;

import android.widget.EditText;

/**
 * The card-number spacing watcher under the package name some screens import; it groups digits
 * exactly as {@link com.evvera.cs.view.widget.listener.BankCardSpacingWatcher}.
 */
public class BankCardSpacingWatcher extends com.evvera.cs.view.widget.listener.BankCardSpacingWatcher {

    public BankCardSpacingWatcher(EditText editText, String separator) {
        super(editText, separator);
    }
}
