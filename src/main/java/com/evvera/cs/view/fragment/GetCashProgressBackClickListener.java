/*
 * Back handler for GetCashProgressFragment that logs a tracking event, then hands off to the
 * activity's own back handling instead of finishing it directly.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class GetCashProgressBackClickListener implements View.OnClickListener {

  private final GetCashProgressFragment fragment;

  GetCashProgressBackClickListener(GetCashProgressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    StatisticsManager.trackEvent("1000055");
    fragment.getActivity().onBackPressed();
  }
}
