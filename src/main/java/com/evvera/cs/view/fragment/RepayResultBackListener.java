/*
 * Click handler that makes a tap act like the back key by calling onBackPressed on the fragment's
 * activity.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class RepayResultBackListener implements View.OnClickListener {
  private final RepayResultProgressFragment fragment;

  RepayResultBackListener(RepayResultProgressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
