/*
 * RxJava consumer that reports each Long it receives as time event 1000045, tagged with the
 * presenter's pageSource.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.VerificationCodePresenter;

import io.reactivex.functions.Consumer;

final class SmallActivePhoneCountdownConsumer implements Consumer {
  private final SmallActivePhoneVerifyCodeFragment fragment;

  SmallActivePhoneCountdownConsumer(SmallActivePhoneVerifyCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    SmallActivePhoneVerifyCodeFragment fragment = this.fragment;
    Long time = (Long) o;
    VerificationCodePresenter presenter = fragment.getOrCreatePresenter();
    // pageSource is read on every call, so the tag follows the presenter's current value. A
    // non-Long item fails at the cast above.
    StatisticsManager.onTimeEvent("1000045", time.longValue(), presenter.pageSource);
  }
}
