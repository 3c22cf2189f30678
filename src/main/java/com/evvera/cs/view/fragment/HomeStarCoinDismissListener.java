/*
 * Confirm callback for the star coin dialog that dismisses the dialog held in HomeFragment's
 * starCoinDialog field.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.view.widget.dialog.StarCoinDialogFragment;

final class HomeStarCoinDismissListener implements StarCoinDialogFragment.ConfirmCallback {

  private final HomeFragment fragment;

  HomeStarCoinDismissListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    fragment.starCoinDialog.dismiss();
  }
}
