/*
 * Supplies a stateless seed for deferred chains: each call returns a new Observable that emits the
 * single value true.
 */
package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class IdCardStartCallable implements Callable<Observable<Boolean>> {
  static final Callable<Observable<Boolean>> instance = new IdCardStartCallable();

  private IdCardStartCallable() {
  }

  @Override
  public final Observable<Boolean> call() {
    return Observable.just(true);
  }
}
