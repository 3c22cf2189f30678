/*
 * RxJava consumer that receives a Long time value and, only while the fragment's isSetPassword
 * flag is true, reports it as time event 1000162.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class SetPayPasswordTimerConsumer implements Consumer {
  private final SetPayPasswordFragment fragment;

  SetPayPasswordTimerConsumer(SetPayPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    SetPayPasswordFragment fragment = this.fragment;
    // An item that is not a Long throws ClassCastException at this cast.
    Long time = (Long) o;
    fragment.getOrCreatePresenter();
    // The time event is recorded only when isSetPassword is true.
    if (fragment.isSetPassword) {
      StatisticsManager.onTimeEvent("1000162", time.longValue());
    }
  }
}
