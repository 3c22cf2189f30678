/*
 * Success handler for loadUserInfo: ignores the loaded value and calls hideLoading, which tells
 * the coupon list view onEmpty.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class UserStatusRefreshConsumer
    implements Consumer<Object> {
  private final UserStatusPresenter presenter;

  UserStatusRefreshConsumer(UserStatusPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) throws Exception {
    presenter.hideLoading();
  }
}
