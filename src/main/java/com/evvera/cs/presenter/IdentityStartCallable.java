package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Shared stateless starter that emits a single true to trigger the verify flatMap once.
 */
final class IdentityStartCallable implements Callable {
  static final Callable instance = new IdentityStartCallable();

  private IdentityStartCallable() {
  }

  @Override
  public final Object call() {
    return Observable.just(true);
  }
}
