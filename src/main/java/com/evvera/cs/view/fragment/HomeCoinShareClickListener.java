/*
 * Click handler on HomeFragment that opens the wallet screen through the injected navigator, using
 * the fragment's activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class HomeCoinShareClickListener implements View.OnClickListener {

  private final HomeFragment fragment;

  HomeCoinShareClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.navigator.openWallet(fragment.getActivity());
  }
}
