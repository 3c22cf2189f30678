/*
 * Click handler that submits the verify fragment's two password fields to the presenter's verify
 * method.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class ModifyPayPasswordSubmitListener implements View.OnClickListener {
  private final ModifyPayPasswordVerifyFragment fragment;

  ModifyPayPasswordSubmitListener(ModifyPayPasswordVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ModifyPayPasswordVerifyFragment fragment = this.fragment;
    // Both texts are passed as read, first edit then second, with no check done here.
    fragment.getOrCreatePresenter().verify(fragment.binding.firstEdit.getText(),
        fragment.binding.secondEdit.getText());
  }
}
