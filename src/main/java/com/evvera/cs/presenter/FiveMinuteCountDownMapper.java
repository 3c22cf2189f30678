/*
 * Converts elapsed seconds into seconds left out of 300, five minutes: 0 gives 300, and 45 gives
 * 255.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

public final class FiveMinuteCountDownMapper implements Function<Long, Integer> {
  public static final Function<Long, Integer> INSTANCE = new FiveMinuteCountDownMapper();

  private FiveMinuteCountDownMapper() {}

  @Override public Integer apply(Long timeInSecond) {
    return 300 - timeInSecond.intValue();
  }
}
