/*
 * Forwards a retry click on the liveness screen directly to the fragment's startCheck method.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ActiveFaceLiveRetryClickListener implements
    View.OnClickListener {

  private final ActiveFaceLiveFragment fragment;

  ActiveFaceLiveRetryClickListener(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.startCheck();
  }
}
