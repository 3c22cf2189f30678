/*
 * Click handler on HomeFragment that opens the recharge screen through the injected navigator,
 * using the fragment's activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class HomeCoinDetailClickListener implements View.OnClickListener {

  private final HomeFragment fragment;

  HomeCoinDetailClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.navigator.openRecharge(fragment.getActivity());
  }
}
