/*
 * Error callback for CashCouponPresenter.loadCoupons: the value it receives is ignored and the
 * presenter's hideLoading runs.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class CouponErrorConsumer implements Consumer {
  private final CashCouponPresenter presenter;

  CouponErrorConsumer(CashCouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object t) throws Exception {
    presenter.hideLoading();
  }
}
