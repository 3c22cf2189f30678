/*
 * Click handler that sends the passwordEdit text to verifyPhone on the fragment's presenter.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.VerificationCodePresenter;

final class SmallActiveAuthPhoneSubmitListener implements View.OnClickListener {
  private final SmallActiveAuthPhoneFragment fragment;

  SmallActiveAuthPhoneSubmitListener(SmallActiveAuthPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // getPresenter() is cast to VerificationCodePresenter, so any other presenter type makes the
    // tap throw ClassCastException.
    SmallActiveAuthPhoneFragment fragment = this.fragment;
    ((VerificationCodePresenter) fragment.getPresenter())
        .verifyPhone(fragment.binding.passwordEdit.getText());
  }
}
