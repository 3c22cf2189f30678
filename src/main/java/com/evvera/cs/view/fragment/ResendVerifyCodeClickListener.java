/*
 * On click, runs verification again with the presenter's stored lastInput instead of the current
 * field text.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.VerificationPresenter;

final class ResendVerifyCodeClickListener implements View.OnClickListener {
    private final BigActivePhoneVerifyCodeFragment fragment;

    ResendVerifyCodeClickListener(BigActivePhoneVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // The same presenter instance supplies both the stored input and the verify call.
        VerificationPresenter presenter = fragment.getOrCreatePresenter();
        presenter.verify(presenter.lastInput);
    }
}
