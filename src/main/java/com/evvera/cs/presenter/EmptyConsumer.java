/*
 * Consumer that discards every value; its one shared INSTANCE serves as a do-nothing success
 * handler in subscriptions.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class EmptyConsumer
    implements Consumer<Object> {
  static final Consumer<Object> INSTANCE = new EmptyConsumer();

  private EmptyConsumer() {}

  @Override
  public void accept(Object arg) {}
}
