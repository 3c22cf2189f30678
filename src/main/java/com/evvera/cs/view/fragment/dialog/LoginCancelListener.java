/*
 * Cancel click handler for the login dialog; each click dismisses the LoginDialogFragment it was
 * built with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class LoginCancelListener implements View.OnClickListener {

    private final LoginDialogFragment fragment;

    LoginCancelListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
