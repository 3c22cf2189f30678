package com.evvera.cs.view.activity;

import android.view.View;

/** A lambda {@link android.view.View.OnClickListener} that finishes the activity. */
final class FinishOnClickListener implements View.OnClickListener {
  private final GetStarCoinActivity activity;

  FinishOnClickListener(GetStarCoinActivity activity) {
    this.activity = activity;
  }

  /**
   * Any click closes the owning GetStarCoinActivity; the clicked view is ignored.
   */
  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
