/*
 * On every click, records a statistics event and then calls dismissProgress on the withdraw
 * fragment's presenter.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class WithdrawOverRetryClickListener implements View.OnClickListener {

  private final WithdrawOverFragment fragment;

  WithdrawOverRetryClickListener(WithdrawOverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    WithdrawOverFragment withdrawOverFragment = this.fragment;
    StatisticsManager.trackEvent("1000636");
    withdrawOverFragment.getPresenter().dismissProgress();
  }
}
