/*
 * Stores whether the given flag equals 0 as the presenter's isFirstLoan, which reset reads later.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class VerifyFlagConsumer implements Consumer<Integer> {
  private final CashPresenter presenter;

  public VerifyFlagConsumer(CashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Integer flag) throws Exception {
    presenter.isFirstLoan = flag == 0;
  }
}
