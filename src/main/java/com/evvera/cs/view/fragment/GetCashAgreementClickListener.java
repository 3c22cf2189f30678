/*
 * Handles a click on the agreement check box in GetCashFragment.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class GetCashAgreementClickListener implements View.OnClickListener {

  private final GetCashFragment fragment;

  GetCashAgreementClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // When the box is checked, a tracking event is logged and the presenter checks the sign
    // status, passing true.
    if (fragment.binding.agreementCheckBox.isChecked()) {
      StatisticsManager.trackEvent("1000273");
      fragment.getPresenter().checkSignStatus(true);
    } else {
      // The box is unchecked on this branch, so this disables the submit button; re-checking goes
      // through the presenter rather than enabling the button here.
      fragment.binding.submitButton.setEnabled(fragment.binding.agreementCheckBox.isChecked());
    }
  }
}
