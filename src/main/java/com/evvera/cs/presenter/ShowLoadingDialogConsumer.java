/*
 * Consumer that ignores its value and calls showLoadingDialog, which sets the settings view's
 * switch on just as showLoading does.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

public final class ShowLoadingDialogConsumer
    implements Consumer<Object> {
  private final VerifyCodePresenter presenter;

  public ShowLoadingDialogConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) throws Exception {
    presenter.showLoadingDialog();
  }
}
