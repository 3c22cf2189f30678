/*
 * Clear handler that empties both the card number and SMS code fields, so a new card entry starts
 * from blank inputs.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BankCardClearClickListener implements View.OnClickListener {
  private final BigActiveBankCardFragment fragment;

  BankCardClearClickListener(BigActiveBankCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.binding.cardNumberInput.setText("");
    fragment.binding.smsCodeInput.setText("");
  }
}
