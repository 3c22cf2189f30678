/*
 * Click handler that logs event 1000049 and then submits the entered password, together with the
 * fragment's isSetPassword and isBindBankAfter flags.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;

final class SetPayPasswordSubmitListener implements View.OnClickListener {
  private final SetPayPasswordFragment fragment;

  SetPayPasswordSubmitListener(SetPayPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SetPayPasswordFragment fragment = this.fragment;
    // The event is logged before submit, so every tap is counted whatever submit does with the
    // input.
    StatisticsManager.onEvent("1000049");
    fragment.getOrCreatePresenter().submit(fragment.binding.passwordEdit.getText(), fragment.isSetPassword,
        fragment.isBindBankAfter);
  }
}
