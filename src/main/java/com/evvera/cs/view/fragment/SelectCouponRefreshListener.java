/*
 * Pull-to-refresh handler for the coupon list that reloads the coupons through the fragment's
 * presenter.
 */
package com.evvera.cs.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.evvera.cs.presenter.CashCouponPresenter;

final class SelectCouponRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {
  private final SelectCouponFragment fragment;

  SelectCouponRefreshListener(SelectCouponFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * amount and periodId are read when the refresh fires, so their latest values are used. The
   * presenter cast throws if getPresenter returns another type.
   */
  @Override
  public void onRefresh() {
    // A pull-to-refresh reloads coupons using the fragment's current amount and periodId.
    SelectCouponFragment fragment = this.fragment;
    ((CashCouponPresenter) fragment.getPresenter())
        .loadCoupons(fragment.amount, fragment.periodId);
  }
}
