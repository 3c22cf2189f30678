/*
 * Failure callback for RepayRecordPresenter: the value it receives is ignored, and onLoadFailed
 * calls hideTwoState on the view.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class RepayRecordConsumer implements Consumer {
  private final RepayRecordPresenter presenter;

  public RepayRecordConsumer(RepayRecordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object t) throws Exception {
    presenter.onLoadFailed();
  }
}
