/*
 * Closes the hosting activity when the ID card screen's close control is clicked, and does nothing
 * else.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ActiveFaceIDCardCloseClickListener implements
    View.OnClickListener {

  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIDCardCloseClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.getActivity().finish();
  }
}
