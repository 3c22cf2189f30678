/*
 * Consumer that ignores its value and calls showLoading; checkMobile passes it to doOnSubscribe so
 * the view's switch turns on.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer
    implements Consumer<Object> {
  private final VerifyCodePresenter presenter;

  ShowLoadingConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) throws Exception {
    presenter.showLoading();
  }
}
