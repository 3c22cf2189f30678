/*
 * Dialog item listener for the period picker. The tapped index points into the fragment's parallel
 * periodOptionsText and periodOptionsMonths arrays.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;

final class GetCashPeriodChangedListener implements DialogInterface.OnClickListener {

  private final GetCashFragment fragment;

  GetCashPeriodChangedListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int index) {
    // Tapping the period that is already selected does nothing. For example, index 2 with
    // selectedIndex 2 fires no event and no interest recalculation.
    if (fragment.selectedIndex != index) {
      StatisticsManager.trackEvent("1000022");
      fragment.selectedIndex = index;
      fragment.binding.periodText.setText(fragment.periodOptionsText[fragment.selectedIndex]);
      fragment.getPresenter().calculateInterest(fragment.amountInCents, fragment.periodOptionsMonths[fragment.selectedIndex]);
    }
  }
}
