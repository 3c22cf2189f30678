/*
 * Click handler for the login dialog; each click dismisses the LoginDialogFragment it was built
 * with.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class LoginDismissListener implements View.OnClickListener {

    private final LoginDialogFragment fragment;

    LoginDismissListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
