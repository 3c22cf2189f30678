/*
 * Submit click handler that passes the mobile input's current text to sendVerificationCode;
 * obtainPresenter must return a VerifyCodePresenter or the cast fails.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

import com.evvera.cs.presenter.VerifyCodePresenter;

final class LoginSubmitListener implements View.OnClickListener {

    private final LoginDialogFragment fragment;

    LoginSubmitListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((VerifyCodePresenter) fragment.obtainPresenter()).sendVerificationCode(
                fragment.binding.mobileInput.getText());
    }
}
