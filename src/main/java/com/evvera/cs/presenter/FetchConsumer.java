/*
 * Failure callback that ignores the value it receives and calls onResultFailed on the
 * FaceLivePresenter given at construction.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class FetchConsumer implements Consumer {
  private final FaceLivePresenter presenter;

  FetchConsumer(FaceLivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object t) throws Exception {
    presenter.onResultFailed();
  }
}
