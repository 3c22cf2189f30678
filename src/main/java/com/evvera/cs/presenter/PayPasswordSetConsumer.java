/*
 * Adapts the password-set emission into PayPasswordPresenter.onPayPasswordSet, ignoring the
 * response value itself.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class PayPasswordSetConsumer implements Consumer<Object> {
  private final PayPasswordPresenter presenter;

  PayPasswordSetConsumer(PayPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object response) throws Exception {
    presenter.onPayPasswordSet();
  }
}
