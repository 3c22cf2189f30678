/*
 * Drives a CouponView: it loads a limit indicator or the remaining items into a card, and it runs
 * a chained limit update. Each request starts only while view.isActive() returns false, shows a
 * loading transformer, delivers on the injected main scheduler and is bound to the fragment's
 * DESTROY_VIEW. applyLimitUpdate chains awardLimitUpdate, then a profile reload through
 * UserInfoMapper, then getUserLimit through UserLimitMapper2. It then posts a LimitUpdateEvent and
 * shows the result. params is filled by addUserIdParam and sent with the statistics event at the
 * start of the update.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.event.LimitUpdateEvent;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.bus.EventBus;
import com.evvera.cs.view.CouponView;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

public final class CreditLimitPresenter2 extends LifeCyclePresenter<CouponView> {
  /**
   * Analytics parameters; only addUserIdParam writes here, so it has to run before
   * applyLimitUpdate for the user id to reach the tracked event.
   */
  private Map<String, String> params = new HashMap<>();

  @Inject CreditLimitPresenter2(ApiService apiService,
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

  /**
   * Read directly by UserLimitMapper2 inside the limit update chain.
   */
  public final ApiService apiService;

  public final Scheduler scheduler;

  /**
   * Package-private so UserInfoMapper can reload the profile through it.
   */
  final UserManager userManager;

  private final SessionState tracker;

  private final AppConfig appConfig;

  public final void addUserIdParam() {
    if (userManager != null) {
      // A repeat call overwrites the earlier "user_id" entry; the map never holds more than one.
      params.put("user_id", userManager.getName());
    }
  }

  public final void showErrorMessage(ApiException e) throws Exception {
    view.showMessageText(Toast.LENGTH_LONG, e.getMessage());
  }

  /**
   * Only the first element of a non-empty list is shown, cast to ActionInfo; a null or empty list
   * shows nothing.
   */
  public final void showFirstItem(ApiResponse actionInfos) throws Exception {
    if (actionInfos.data != null && ((List) actionInfos.data).size() > 0) {
      view.showCouponDetail((ActionInfo) ((List) actionInfos.data).get(0));
    }
  }

  public final void loadActiveLimit() {
    // The request starts only when isActive() is false; while it reports true the call does
    // nothing.
    if (!view.isActive()) {
      apiService.getActiveLimitIndicator()
          .compose(loadingTransformer("更新状态中..."))
          .observeOn(scheduler)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(apiResponse -> {
            // Loading is hidden first, then a null ProductInfo falls back to onReload instead of
            // showing a card.
            view.hideLoading();
            ProductInfo productInfo = (ProductInfo) apiResponse.data;
            if (productInfo != null) {
              view.showCard(productInfo);
            } else {
              view.onReload();
            }
          }, ErrorHandler.create(SilentConsumer.instance)::handle);
    }
  }

  public final void loadRemainItems() {
    if (!view.isActive()) {
      // Same flow as loadActiveLimit, against getRemianItems and with IgnoreConsumer as the error
      // callback.
      apiService.getRemianItems()
          .compose(loadingTransformer("更新状态中..."))
          .observeOn(scheduler)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .subscribe(apiResponse -> {
            view.hideLoading();
            ProductInfo productInfo = (ProductInfo) apiResponse.data;
            if (productInfo != null) {
              view.showCard(productInfo);
            } else {
              view.onReload();
            }
          }, ErrorHandler.create(IgnoreConsumer.instance)::handle);
    }
  }

  public final void applyLimitUpdate() {
    if (!view.isActive()) {
      StatisticsManager.trackEventWithParams("1000008", params);
      // Each flatMap ignores the value before it: the award result triggers a profile reload, and
      // each Boolean from that reload triggers getUserLimit, whose response reaches the
      // subscriber. Here the lifecycle binding precedes observeOn and the loading transformer
      // comes last.
      apiService.awardLimitUpdate()
          .flatMap(new UserInfoMapper(this))
          .flatMap(new UserLimitMapper2(this))
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(scheduler)
          .compose(loadingTransformer("计算额度信息中..."))
          .subscribe(apiResponse -> {
            // The event is posted only for non-null data, but showProduct runs either way, so the
            // view receives null when the response has no data.
            if (apiResponse.data != null) {
              EventBus.post(new LimitUpdateEvent((CreditInfoResponse) apiResponse.data));
            }
            view.showProduct((CreditInfoResponse) apiResponse.data);
          }, ErrorHandler.create(throwable -> {
            // Five codes hide the coupon and 400017 dismisses the dialog; any other error shows
            // its message with Toast.LENGTH_LONG.
            if ("400012".equals(throwable.code) ||
                "400013".equals(throwable.code) ||
                "400007".equals(throwable.code) ||
                "400015".equals(throwable.code) ||
                "400016".equals(throwable.code)) {
              view.hideCoupon();
            } else if ("400017".equals(throwable.code)) {
              view.dismissDialog();
            } else {
              view.showMessageText(Toast.LENGTH_LONG, throwable.getMessage());
            }
          })::handle);
    }

  }
}
