/*
 * Supplies a stateless seed for deferred chains: each call returns a new Observable that emits the
 * single value true.
 */
package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class DefaultStartCallable implements Callable<Observable<Boolean>> {
  static final Callable<Observable<Boolean>> instance = new DefaultStartCallable();

  private DefaultStartCallable() {
  }

  @Override
  public final Observable<Boolean> call() {
    return Observable.just(true);
  }
}
