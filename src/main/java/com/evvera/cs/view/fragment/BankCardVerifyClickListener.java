/*
 * Requests an SMS code for the card number after removing every space, so "1234 5678" is sent as
 * "12345678"; only the space character is removed.
 */
package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.presenter.BankCardBindPresenter;

final class BankCardVerifyClickListener implements View.OnClickListener {
  private final BigActiveBankCardFragment fragment;

  BankCardVerifyClickListener(BigActiveBankCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ((BankCardBindPresenter) fragment.getPresenter()).sendVerificationCode(
        String.valueOf(fragment.binding.cardNumberInput.getText()).replaceAll(" ", ""));
  }
}
