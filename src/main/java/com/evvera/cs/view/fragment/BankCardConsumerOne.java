/*
 * Records a timed event: each emitted Long is unboxed and sent with a fixed event id and the
 * bank-card presenter's tracking source.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.EventTracker;
import com.evvera.cs.presenter.BankCardBindPresenter;
import io.reactivex.functions.Consumer;

final class BankCardConsumerOne implements Consumer {
  private final BigActiveBankCardFragment fragment;

  BankCardConsumerOne(BigActiveBankCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    // A non-Long item throws ClassCastException and a null one fails on unboxing.
    Long value = (Long) o;
    BankCardBindPresenter presenter = (BankCardBindPresenter) fragment.getPresenter();
    EventTracker.trackEventDuration("1000013", value.longValue(), presenter.trackingSource);
  }
}
