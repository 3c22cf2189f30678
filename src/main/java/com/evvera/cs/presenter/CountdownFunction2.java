/*
 * Ignores its argument and returns VerifyCodePresenter.createCountdown(), a stream ticking 0, 1, 2
 * each second; one stateless shared INSTANCE serves all callers.
 */
package com.evvera.cs.presenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class CountdownFunction2
    implements Function<Object, ObservableSource<Long>> {
  static final Function<Object, ObservableSource<Long>> INSTANCE = new CountdownFunction2();

  private CountdownFunction2() {}

  @Override
  public ObservableSource<Long> apply(Object arg) throws Exception {
    return VerifyCodePresenter.createCountdown();
  }
}
