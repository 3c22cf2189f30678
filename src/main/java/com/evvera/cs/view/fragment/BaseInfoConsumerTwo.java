/*
 * Records a timed event: each emitted Long is unboxed and sent with a fixed event id and the
 * job-info presenter's channel as the source tag.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.EventTracker;
import com.evvera.cs.presenter.JobInfoPresenter;
import io.reactivex.functions.Consumer;

final class BaseInfoConsumerTwo implements Consumer {
  private final BigActiveBaseInfoFragment fragment;

  BaseInfoConsumerTwo(BigActiveBaseInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    // A non-Long item throws ClassCastException and a null one fails on unboxing.
    Long value = (Long) o;
    JobInfoPresenter presenter = (JobInfoPresenter) fragment.getPresenter();
    EventTracker.trackEventDuration("1000035", value.longValue(), presenter.channel);
  }
}
