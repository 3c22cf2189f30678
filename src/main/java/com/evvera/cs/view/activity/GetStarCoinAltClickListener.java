package com.evvera.cs.view.activity;

import android.view.View;

/** A lambda {@link View.OnClickListener} that forwards the click to the activity's router. */
final class GetStarCoinAltClickListener implements View.OnClickListener {
  private final GetStarCoinActivity activity;

  GetStarCoinAltClickListener(GetStarCoinActivity activity) {
    this.activity = activity;
  }

  /**
   * Same action as GetStarCoinClickListener; the router is read when clicked, not when
   * constructed.
   */
  @Override
  public final void onClick(View v) {
    activity.router.openRecharge(activity);
  }
}
