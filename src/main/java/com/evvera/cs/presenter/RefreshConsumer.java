/*
 * Callback that ignores the value it receives and calls stopCountdown on the
 * ModifyPayPasswordPresenter passed in at construction.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class RefreshConsumer implements Consumer {
  private final ModifyPayPasswordPresenter presenter;

  RefreshConsumer(ModifyPayPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    this.presenter.stopCountdown();
  }
}
