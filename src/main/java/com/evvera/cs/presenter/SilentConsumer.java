/*
 * Stateless shared consumer that discards every value; CreditLimitPresenter2.loadActiveLimit
 * passes it as its error callback.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class SilentConsumer implements Consumer {
  static final Consumer instance = new SilentConsumer();

  private SilentConsumer() {
  }

  @Override
  public final void accept(Object o) {
  }
}
