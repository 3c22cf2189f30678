/*
 * Submit handler that removes every space from the card number, so "1234 5678" becomes "12345678",
 * and passes it with the raw SMS code to the presenter.
 */
package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.presenter.BankCardBindPresenter;

final class BankCardSubmitClickListener implements View.OnClickListener {
  private final BigActiveBankCardFragment fragment;

  BankCardSubmitClickListener(BigActiveBankCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ((BankCardBindPresenter) fragment.getPresenter()).submitBankCard(
        String.valueOf(fragment.binding.cardNumberInput.getText()).replaceAll(" ", ""),
        fragment.binding.smsCodeInput.getText());
  }
}
