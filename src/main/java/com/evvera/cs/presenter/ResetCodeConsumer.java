/*
 * Consumer that ignores its value and calls resetCodeState, which clears the settings view and
 * then calls its onSaved.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class ResetCodeConsumer
    implements Consumer<Object> {
  private final VerifyCodePresenter presenter;

  public ResetCodeConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) throws Exception {
    presenter.resetCodeState();
  }
}
