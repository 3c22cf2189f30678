/*
 * Requests the repayment schedule for the fragment's amount in cents and the month count at the
 * currently selected period index.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GetCashSubmitClickListener implements View.OnClickListener {

  private final GetCashFragment fragment;

  GetCashSubmitClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().loadRepaySchedule(fragment.amountInCents, fragment.periodOptionsMonths[fragment.selectedIndex]);
  }
}
