/*
 * Ignores the contents of the verification reply and calls refreshAfterVerify, which resets the
 * presenter's view.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class VerifySuccessConsumer implements Consumer<Object> {
  private final CashPresenter presenter;

  VerifySuccessConsumer(CashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object response) throws Exception {
    presenter.refreshAfterVerify();
  }
}
