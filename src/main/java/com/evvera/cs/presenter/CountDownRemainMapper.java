/*
 * Converts elapsed ticks into seconds left out of 60: tick 0 gives 60, and tick 60 gives 0.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class CountDownRemainMapper implements Function<Long, Integer> {
  static final Function<Long, Integer> INSTANCE = new CountDownRemainMapper();

  private CountDownRemainMapper() {}

  @Override public Integer apply(Long remain) {
    return 60 - remain.intValue();
  }
}
