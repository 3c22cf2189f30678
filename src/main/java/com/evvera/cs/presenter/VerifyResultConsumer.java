/*
 * Adapts IdentityVerifyPresenter.notifyResult to an RxJava Consumer; the received item is ignored
 * and only triggers that call.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class VerifyResultConsumer implements Consumer {
  private final IdentityVerifyPresenter presenter;

  VerifyResultConsumer(IdentityVerifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) throws Exception {
    presenter.notifyResult();
  }
}
