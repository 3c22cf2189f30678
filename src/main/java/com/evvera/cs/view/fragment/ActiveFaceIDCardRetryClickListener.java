/*
 * Forwards a retry click on the ID card screen straight to the fragment's startFaceScan method,
 * with no other work.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ActiveFaceIDCardRetryClickListener implements
    View.OnClickListener {

  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIDCardRetryClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.startFaceScan();
  }
}
