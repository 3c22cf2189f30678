/*
 * Parses the amount typed into GetCashFragment with its shared amountFormat, then applies it
 * together with the month count at the selected period index.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

import java.text.ParseException;

final class GetCashAmountSubmitClickListener implements View.OnClickListener {

  private final GetCashFragment fragment;

  GetCashAmountSubmitClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    try {
      StatisticsManager.trackEvent("1000023");
      // If the text cannot be parsed, the ParseException is only printed and applyCashAmount is
      // not called, though the tracking event above has already been sent.
      double amount = GetCashFragment.amountFormat
          .parse(fragment.binding.amountInput.getText().toString())
          .doubleValue();
      fragment.getPresenter().applyCashAmount(amount, fragment.periodOptionsMonths[fragment.selectedIndex]);
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }
}
