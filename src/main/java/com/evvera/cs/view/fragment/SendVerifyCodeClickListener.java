/*
 * On click, passes the text currently in the code input field to the presenter's verify method.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SendVerifyCodeClickListener implements View.OnClickListener {
    private final BigActivePhoneVerifyCodeFragment fragment;

    SendVerifyCodeClickListener(BigActivePhoneVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // The text is read at click time, so the latest edit is what gets verified.
        fragment.getOrCreatePresenter().verify(fragment.binding.codeInput.getText());
    }
}
