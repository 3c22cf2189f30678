/*
 * Consumer that ignores its value and calls resetVerifyState, which in the shown code clears the
 * settings view and calls onSaved.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class ResetVerifyConsumer
    implements Consumer<Object> {
  private final VerifyCodePresenter presenter;

  public ResetVerifyConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) throws Exception {
    presenter.resetVerifyState();
  }
}
