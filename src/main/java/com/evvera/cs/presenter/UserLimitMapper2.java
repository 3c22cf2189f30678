package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class UserLimitMapper2 implements Function {
  private final CreditLimitPresenter2 presenter;

  UserLimitMapper2(CreditLimitPresenter2 presenter) {
    this.presenter = presenter;
  }

  /**
   * Discards the upstream value and returns the user-limit request as the next stage.
   */
  @Override
  public final Object apply(Object o) {
    return this.presenter.apiService.getUserLimit();
  }
}
