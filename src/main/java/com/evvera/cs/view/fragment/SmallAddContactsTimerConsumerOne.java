/*
 * RxJava consumer that reports each Long it receives as time event 1000135 for the add-contacts
 * fragment.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;

import io.reactivex.functions.Consumer;

final class SmallAddContactsTimerConsumerOne implements Consumer {
  private final SmallAddContactsFragment fragment;

  SmallAddContactsTimerConsumerOne(SmallAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    SmallAddContactsFragment fragment = this.fragment;
    // An item that is not a Long throws ClassCastException here.
    Long time = (Long) o;
    fragment.getPresenter();
    StatisticsManager.onTimeEvent("1000135", time.longValue());
  }
}
