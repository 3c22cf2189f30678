/*
 * Submits the code in mobileInput to the presenter. The text is passed exactly as getText returns
 * it, without toString or trimming.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GetCashVerifyMobileSubmitClickListener implements View.OnClickListener {

  private final GetCashVerifyMobileFragment fragment;

  GetCashVerifyMobileSubmitClickListener(GetCashVerifyMobileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().confirmVerificationCode(fragment.binding.mobileInput.getText());
  }
}
