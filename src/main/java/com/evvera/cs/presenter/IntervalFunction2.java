/*
 * Ignores its argument and returns a stream emitting 0, 1, 2 and on, one per second, the first at
 * once; it never completes by itself.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class IntervalFunction2
    implements Function<Object, ObservableSource<Long>> {
  static final Function<Object, ObservableSource<Long>> INSTANCE = new IntervalFunction2();

  private IntervalFunction2() {}

  @Override
  public ObservableSource<Long> apply(Object arg) {
    return Observable.interval(0L, 1L, TimeUnit.SECONDS);
  }
}
