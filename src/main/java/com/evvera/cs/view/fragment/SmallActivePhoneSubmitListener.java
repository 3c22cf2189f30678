/*
 * Click handler that submits the current codeEdit text to verifyCode on the fragment's presenter.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SmallActivePhoneSubmitListener implements View.OnClickListener {
  private final SmallActivePhoneVerifyCodeFragment fragment;

  SmallActivePhoneSubmitListener(SmallActivePhoneVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SmallActivePhoneVerifyCodeFragment fragment = this.fragment;
    // The text is read at tap time and passed on with no trimming or check.
    fragment.getOrCreatePresenter().verifyCode(fragment.binding.codeEdit.getText());
  }
}
