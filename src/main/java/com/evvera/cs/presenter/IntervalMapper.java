/*
 * Ignores its input and starts an interval that emits 0, 1, 2 and so on, the first value at once
 * and then one each second.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class IntervalMapper implements Function<Object, io.reactivex.Observable<Long>> {
  static final Function<Object, io.reactivex.Observable<Long>> INSTANCE = new IntervalMapper();

  private IntervalMapper() {}

  @Override public io.reactivex.Observable<Long> apply(Object o) {
    return io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS);
  }
}
