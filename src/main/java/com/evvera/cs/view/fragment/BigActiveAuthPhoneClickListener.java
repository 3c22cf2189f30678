/*
 * Confirm handler that reads the code field and passes its text unchanged to the verification
 * presenter's submitCode, with no trimming or empty check here.
 */
package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.presenter.VerificationPresenter;

final class BigActiveAuthPhoneClickListener implements View.OnClickListener {
  private final BigActiveAuthPhoneFragment fragment;

  BigActiveAuthPhoneClickListener(BigActiveAuthPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ((VerificationPresenter) fragment.getPresenter()).submitCode(fragment.binding.codeInput.getText());
  }
}
