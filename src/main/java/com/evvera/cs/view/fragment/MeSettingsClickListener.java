/*
 * Click handler on MeFragment that opens the card screen through pageRouter, using the fragment's
 * activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class MeSettingsClickListener implements View.OnClickListener {

  private final MeFragment fragment;

  MeSettingsClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.pageRouter.openCard(fragment.getActivity());
  }
}
