package com.evvera.cs.view.activity;

import android.view.View;

/** A lambda {@link View.OnClickListener} that forwards the click to the activity's router. */
final class GetStarCoinClickListener implements View.OnClickListener {
  private final GetStarCoinActivity activity;

  GetStarCoinClickListener(GetStarCoinActivity activity) {
    this.activity = activity;
  }

  /**
   * The router is read at click time, so it must be injected before the first click.
   */
  @Override
  public final void onClick(View v) {
    activity.router.openRecharge(activity);
  }
}
