package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value; any emission stops the presenter's countdown.
 */
final class RefreshConsumer implements Consumer {
  private final PayPasswordPresenter2 presenter;

  RefreshConsumer(PayPasswordPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    this.presenter.stopCountdown();
  }
}
