/*
 * Turns elapsed ticks into seconds left out of 60: tick 0 gives 60, tick 60 gives 0, and later
 * ticks go negative.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class RemainingSecondsFunction
    implements Function<Long, Integer> {
  static final Function<Long, Integer> INSTANCE = new RemainingSecondsFunction();

  private RemainingSecondsFunction() {}

  @Override
  public Integer apply(Long arg) {
    return 60 - arg.intValue();
  }
}
