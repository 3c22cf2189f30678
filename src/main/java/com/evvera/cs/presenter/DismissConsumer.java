/*
 * Adapts ConfirmPresenter.dismissLoading to an RxJava Consumer; the received item is ignored and
 * only triggers the dismissal.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class DismissConsumer implements Consumer {
  private final ConfirmPresenter presenter;

  public DismissConsumer(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) throws Exception {
    presenter.dismissLoading();
  }
}
