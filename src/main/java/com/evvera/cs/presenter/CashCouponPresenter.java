/*
 * Loads a cash coupon list through ApiService and shows it on a ShopView. loadCoupons wraps the
 * request in the base presenter's loading transformer, delivers results on the injected main
 * scheduler and ends the subscription at the fragment's DESTROY_VIEW. Failures go to ErrorHandler
 * with a CouponErrorConsumer, which calls back into hideLoading. couponType decides what
 * isCashList reports.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.view.ShopView;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class CashCouponPresenter extends LifeCyclePresenter<ShopView> {
  public Map<String, String> queryParams = new HashMap<>();
  /**
   * Starts as "all_list"; isCashList becomes true only when this holds exactly "cash_list", since
   * the match is a case-sensitive equals.
   */
  public String couponType = "all_list";
  public boolean refreshing = false;
  public int pageIndex = 0;

  @Inject CashCouponPresenter(ApiService apiService,
      @MainScheduler Scheduler scheduler,
      UserManager manager,
      SessionState tracker,
      AppConfig config) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.userManager = manager;
    this.tracker = tracker;
    this.appConfig = config;
  }

  private final ApiService apiService;

  private final Scheduler scheduler;

  public final UserManager userManager;

  private final SessionState tracker;

  private final AppConfig appConfig;

  public final void loadCoupons(int type, int pageSize) {
    // observeOn comes before the lifecycle binding, so the success and error callbacks that touch
    // the view run on the injected scheduler.
    apiService.getCashCoupons(type, pageSize)
        .compose(loadingTransformer("更新中..."))
        .observeOn(scheduler)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(coupons -> {

          ((ShopView) view).onShopEmpty();
          // onShopEmpty runs on every success first; the list is shown only when the response, its
          // data and the list are all non-null and non-empty, so a zero-item result leaves just
          // the empty state.
          if (coupons != null &&
              coupons.data != null &&
              ((List) coupons.data).size() != 0) {
            ((ShopView) view).showShopRecords((List) coupons.data);
          }
        }, ErrorHandler.create(new CouponErrorConsumer(this))::handle);
  }

  public final void showCouponDetail(Coupon coupon) {
    ((ShopView) view).showShopRecord(coupon);
  }

  @Override public final void onAttach(ShopView view) {

  }

  public final boolean isCashList() {
    return "cash_list".equals(couponType);
  }

  /**
   * Package-private so CouponErrorConsumer can reach it on failure; it sets the same empty state
   * as a successful but empty load.
   */
  final void hideLoading() throws Exception {
    ((ShopView) view).onShopEmpty();
  }
}
