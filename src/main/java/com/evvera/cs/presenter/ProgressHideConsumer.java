/*
 * Adapts FaceLivePresenter.onUploadSuccess to an RxJava Consumer; the received item is ignored and
 * only triggers that call.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class ProgressHideConsumer implements Consumer {
  private final FaceLivePresenter presenter;

  ProgressHideConsumer(FaceLivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object object) throws Exception {
    presenter.onUploadSuccess();
  }
}
