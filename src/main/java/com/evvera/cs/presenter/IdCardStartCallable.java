package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Shared stateless starter that emits a single true, so the following flatMap runs once.
 */
final class IdCardStartCallable implements Callable {
  static final Callable instance = new IdCardStartCallable();

  private IdCardStartCallable() {
  }

  @Override
  public final Object call() {
    return Observable.just(true);
  }
}
