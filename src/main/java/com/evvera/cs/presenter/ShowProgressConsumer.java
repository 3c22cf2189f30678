/*
 * Consumer that ignores its value and calls showProgress, which turns the settings view's switch
 * on; hideProgress turns it off.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class ShowProgressConsumer
    implements Consumer<Object> {
  private final VerifyCodePresenter presenter;

  public ShowProgressConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) throws Exception {
    presenter.showProgress();
  }
}
