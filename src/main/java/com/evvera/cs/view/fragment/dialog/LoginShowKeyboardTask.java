/*
 * Runnable that asks the input method service to show the soft keyboard for the login dialog's
 * mobile input field with SHOW_IMPLICIT, logging any exception through Timber.
 */
package com.evvera.cs.view.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import timber.log.Timber;

final class LoginShowKeyboardTask implements Runnable {

    private final LoginDialogFragment fragment;

    LoginShowKeyboardTask(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // binding is read before the try, so it must already be set when the task runs.
        View view = fragment.binding.mobileInput;
        try {
            InputMethodManager iMM = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            iMM.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
