/*
 * Click handler that logs one fixed tracking event and then calls the fragment's showCardLoading;
 * the presenter is not used here.
 */
package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.core.EventTracker;
import com.evvera.cs.presenter.BankCardBindPresenter;

final class BankCardClickListener implements View.OnClickListener {
  private final BigActiveBankCardFragment fragment;

  BankCardClickListener(BigActiveBankCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    EventTracker.trackEvent("1000243");
    fragment.showCardLoading();
  }
}
