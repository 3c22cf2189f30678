/*
 * Step in CreditLimitPresenter2.applyLimitUpdate: it ignores the incoming value and returns the
 * Boolean stream from a profile reload on the presenter's user manager.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class UserInfoMapper implements Function<Object, Observable<Boolean>> {
  private final CreditLimitPresenter2 presenter;

  UserInfoMapper(CreditLimitPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Observable<Boolean> apply(Object o) {
    return presenter.userManager.loadProfile();
  }
}
