/*
 * Click handler on MeFragment that opens the register screen through pageRouter, using the
 * fragment's activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class MeHelpClickListener implements View.OnClickListener {

  private final MeFragment fragment;

  MeHelpClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.pageRouter.openRegister(fragment.getActivity());
  }
}
