/*
 * Click handler that passes a tap to onCancel on the presenter the verify fragment returns from
 * getOrCreatePresenter; the tapped view is ignored.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ModifyPayPasswordCancelListener implements View.OnClickListener {
  private final ModifyPayPasswordVerifyFragment fragment;

  ModifyPayPasswordCancelListener(ModifyPayPasswordVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getOrCreatePresenter().onCancel();
  }
}
