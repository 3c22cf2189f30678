package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Shared stateless starter that emits a single true value to begin a deferred chain.
 */
final class DefaultStartCallable implements Callable {
  static final Callable instance = new DefaultStartCallable();

  private DefaultStartCallable() {
  }

  @Override
  public final Object call() {
    return Observable.just(true);
  }
}
