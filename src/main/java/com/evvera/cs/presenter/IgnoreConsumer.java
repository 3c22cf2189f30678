/*
 * Stateless shared consumer whose accept discards every value;
 * CreditLimitPresenter2.loadRemainItems uses it as its error callback.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class IgnoreConsumer implements Consumer {
  static final Consumer instance = new IgnoreConsumer();

  private IgnoreConsumer() {
  }

  @Override
  public final void accept(Object o) {
  }
}
