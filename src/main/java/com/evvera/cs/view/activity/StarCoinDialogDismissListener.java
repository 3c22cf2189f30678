package com.evvera.cs.view.activity;

import com.evvera.cs.view.widget.dialog.StarCoinDialogFragment;

/** A lambda {@link StarCoinDialogFragment.ConfirmCallback} which dismisses the star coin dialog. */
final class StarCoinDialogDismissListener implements StarCoinDialogFragment.ConfirmCallback {
  private final GetStarCoinActivity activity;

  StarCoinDialogDismissListener(GetStarCoinActivity activity) {
    this.activity = activity;
  }

  /**
   * Dismisses whatever dialog coinDialog holds at confirm time, so that field must be set
   * before confirming.
   */
  @Override
  public final void onConfirm() {
    activity.coinDialog.dismiss();
  }
}
