/*
 * Chooses its action by the WithdrawOverPresenter's loaded flag. When loaded, it records one event
 * and calls refreshView. Otherwise it records the same event id as the retry listener and calls
 * dismissProgress.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.WithdrawOverPresenter;

final class WithdrawOverToggleClickListener implements View.OnClickListener {

  private final WithdrawOverFragment fragment;

  WithdrawOverToggleClickListener(WithdrawOverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    WithdrawOverFragment withdrawOverFragment = this.fragment;
    if (((WithdrawOverPresenter) withdrawOverFragment.getPresenter()).loaded) {
      StatisticsManager.trackEvent("1000635");
      withdrawOverFragment.getPresenter().refreshView();
    } else {
      StatisticsManager.trackEvent("1000636");
      withdrawOverFragment.getPresenter().dismissProgress();
    }
  }
}
