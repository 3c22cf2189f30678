/*
 * Resend handler for GetCashVerifyMobileFragment that asks the presenter to send a new
 * verification code.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GetCashVerifyMobileResendClickListener implements View.OnClickListener {

  private final GetCashVerifyMobileFragment fragment;

  GetCashVerifyMobileResendClickListener(GetCashVerifyMobileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().resendVerificationCode();
  }
}
