/*
 * Click handler on HomeFragment that opens the register screen through the injected navigator,
 * using the fragment's activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class HomeCoinRuleClickListener implements View.OnClickListener {

  private final HomeFragment fragment;

  HomeCoinRuleClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.navigator.openRegister(fragment.getActivity());
  }
}
