/*
 * Click handler that sends the presenter's stored pendingCode to verifyCode again, rather than
 * reading the code field.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.VerificationCodePresenter;

final class SmallActivePhoneResendListener implements View.OnClickListener {
  private final SmallActivePhoneVerifyCodeFragment fragment;

  SmallActivePhoneResendListener(SmallActivePhoneVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    VerificationCodePresenter presenter = fragment.getOrCreatePresenter();
    // The value and the call both come from the one presenter instance fetched just above.
    presenter.verifyCode(presenter.pendingCode);
  }
}
