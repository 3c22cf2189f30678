/*
 * Backs the discount-card screen: it loads card banners, creates season-card and trial-card
 * orders, and places an order and then polls its status. The public load, create and query methods
 * all bind their request to the fragment's DESTROY_VIEW event, show a loading dialog and push
 * results to the AddressView. seasonOrder or trialOrder must be set before the matching create or
 * query call. A successful create stores the returned Product in seasonOrderResult or
 * trialOrderResult. Error code "402104" turns the card's displayType into prompt and shows a tip
 * instead of an error message.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.BannerList;
import com.evvera.cs.model.CouponResponse;
import com.evvera.cs.model.OrderRef;
import com.evvera.cs.model.Product;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.AddressView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import android.widget.Toast;

public final class DiscountCardPresenter extends LifeCyclePresenter<AddressView> {
  private final ProvinceService localStore;
  public final ApiService apiService;

  public final Scheduler mainScheduler;
  private final UserManager userManager;
  private final SessionState session;
  private final AppConfig appConfig;

  public boolean loaded = false;
  public ProductDetail seasonOrder;
  /**
   * Disposed and reset to null by detachView if it is still live.
   */
  public Disposable subscription;
  /**
   * Written into a card's displayType when error 402104 arrives, and sent as the second argument
   * of getTrialCardOrderResult.
   */
  @PayWay public String prompt = "prompt";

  @Inject DiscountCardPresenter(ApiService apiService, ProvinceService localStore,
                                @MainScheduler Scheduler mainScheduler,
                                UserManager userManager, SessionState session,
                                AppConfig appConfig) {
    this.apiService = apiService;
    this.localStore = localStore;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
    this.session = session;
    this.appConfig = appConfig;
  }

  /**
   * Acts only on a successful response with data, and shows the first coupon image; an empty
   * couponImages list would throw IndexOutOfBoundsException.
   */
  public final void onCardsLoaded(ApiResponse<CouponResponse> response) throws Exception {
    if (response.isSuccess() && response.data != null) {
      List<ActionImage> couponImages = response.data.couponImages;
      view.showAddressNotice(couponImages.get(0));
    }
  }

  /**
   * 下单成功后，轮询体验卡订单状态.
   */
  final ObservableSource<ApiResponse<ProductOrderInfo>> pollTrialCardOrder(
      ApiResponse<OrderRef> response) throws Exception {
    Observable<ApiResponse<ProductOrderInfo>> observable;
    // A successful order response starts polling its orderNumber; a failed one dismisses the
    // dialog, resets the address flag, toasts the message and completes empty.
    if (response.isSuccess()) {
      observable = apiService.getTrialCardOrderSchedule(response.data.orderNumber)
          .flatMap(r -> {
                Observable<ApiResponse<ProductOrderInfo>> observable1;
                // No schedule data ends polling with an empty completion, showing the message of
                // the order response rather than that of the poll.
                if (r.data == null) {
                  view.setAddressFlag(false);
                  view.dismissDialog();
                  view.showMessageText(Toast.LENGTH_LONG, response.message);

                  observable1 = Observable.empty();
                } else if (r.data != null && "processing".equals(r.data.status)) {
                  view.dismissDialog();
                  // A "processing" status becomes an error so that retryWhen can resubscribe and
                  // request the schedule again; the dialog is dismissed on each such poll.
                  observable1 = Observable.error(new Throwable());
                } else {
                  // Any other status, such as a finished order, is passed downstream unchanged.
                  observable1 = Observable.just(r);
                }
                return observable1;
              }
          )
          .retryWhen(DiscountCardTrialChainFunction.INSTANCE)
          .timeout(30L, TimeUnit.MINUTES);
    } else {
      view.dismissDialog();
      view.setAddressFlag(false);
      ToastUtils.show(Toast.LENGTH_LONG, response.message);
      observable = Observable.empty();
    }
    return observable;
  }

  /**
   * 下单成功后，轮询季卡订单状态.
   */
  final ObservableSource<ApiResponse<ProductOrderInfo>> pollSeasonCardOrder(
      ApiResponse<OrderRef> response) throws Exception {
    // Same flow as pollTrialCardOrder, but it reads the season-card schedule and retries through
    // DiscountCardChainFunction; timeout signals an error if no item arrives within 30 minutes.
    Observable<ApiResponse<ProductOrderInfo>> observable;
    if (response.isSuccess()) {
      observable = apiService.getSeasonCardOrderSchedule(response.data.orderNumber)
          .flatMap(r -> {
                Observable<ApiResponse<ProductOrderInfo>> observable1;
                if (r.data == null) {
                  view.setAddressFlag(false);
                  view.dismissDialog();
                  view.showMessageText(Toast.LENGTH_LONG, response.message);

                  observable1 = Observable.empty();
                } else if (r.data != null && "processing".equals(r.data.status)) {
                  view.dismissDialog();
                  observable1 = Observable.error(new Throwable());
                } else {
                  observable1 = Observable.just(r);
                }
                return observable1;
              }
          )
          .retryWhen(DiscountCardChainFunction.INSTANCE)
          .timeout(30L, TimeUnit.MINUTES);
    } else {
      view.dismissDialog();
      view.setAddressFlag(false);
      ToastUtils.show(Toast.LENGTH_LONG, response.message);
      observable = Observable.empty();
    }
    return observable;
  }

  final void onSeasonPaySuccess() throws Exception {
    view.setAddressFlag(true);
  }

  public final void hideLoading() {
    view.dismissDialog();
  }

  /**
   * 加载优惠卡信息.
   */
  public final void loadDiscountCard() {
    // The request runs only when view.isActive() returns false; otherwise the call does nothing.
    if (!view.isActive()) {
      apiService.getDiscountCard()
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .compose(loadingTransformer("加载中..."))
          .subscribe(response -> {
            BannerList banner = response.data;
            // The banner is shown only for a successful response with non-null data; anything else
            // shows the server message.
            if (response.isSuccess() && banner != null) {
              view.showAddressCredit(banner);
            } else {
              view.showMessageText(Toast.LENGTH_LONG, response.message);
            }
          }, ErrorHandler.create()::onError);
    }
  }

  /**
   * 创建季卡订单.
   */
  public final void createSeasonCardOrder() {
    if (!view.isActive()) {
      // seasonOrder must already be set, because only its productId is checked here.
      if (TextUtils.isEmpty(seasonOrder.productId)) {
        view.showMessageText(Toast.LENGTH_LONG, "获取季卡订单信息有误");
      } else {
        apiService.getSeasonCardOrder(seasonOrder.productId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(loadingTransformer("生成订单中..."))
            .subscribe(response -> {
              // The view's address is cleared first, on both the result path and the error path.
              view.clearAddress();
              Product order = response.data;
              if (response.isSuccess() && order != null) {
                // Kept for later use; onAddressEmpty then tells the view that the order exists.
                seasonOrderResult = order;
                view.onAddressEmpty();
              } else {
                view.showMessageText(Toast.LENGTH_LONG, response.message);
              }
            }, ErrorHandler.create(error -> {
              view.clearAddress();
              // The code is compared ignoring case; 402104 swaps the error message for a
              // prompt-style tip about the same card.
              if ("402104".equalsIgnoreCase(error.code)) {
                view.dismissDialog();
                seasonOrder.displayType = prompt;
                view.showAddressTip(seasonOrder);
              } else {
                view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
              }
            })::onError);
      }
    }
  }

  /**
   * Product returned by the last successful createSeasonCardOrder.
   */
  public Product seasonOrderResult;

  /**
   * 季卡下单并查询订单结果.
   */
  public final void querySeasonCardOrderResult() {
    if (!view.isActive()) {
      if (TextUtils.isEmpty(seasonOrder.productId)) {
        view.showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
      } else {
        // DiscountCardRefreshConsumer runs at subscription time, before the request starts; here
        // the loading transformer is applied before observeOn, unlike the create methods.
        apiService.getSeasonCardOrderResult(seasonOrder.productId)
            .doOnSubscribe(new DiscountCardRefreshConsumer(this))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .compose(loadingTransformer("正在下单中..."))
            .observeOn(mainScheduler)
            .flatMap(response -> {
              OrderRef order = response.data;
              Observable<ApiResponse<OrderRef>> observable;
              // Only a successful response with a non-empty orderNumber goes on to polling; for
              // example, success with orderNumber "" shows the failure text and completes empty.
              if (response.isSuccess() && order != null
                  && !TextUtils.isEmpty(order.orderNumber)) {
                observable = Observable.just(response);
              } else {
                view.showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
                observable = Observable.empty();
              }
              return observable;
            })
            .compose(new DiscountCardCFlatMapTransformer(this))
            .compose(bindToLifecycle())
            .observeOn(mainScheduler)
            .subscribe(response -> {
              ProductOrderInfo result = response.data;
              // A final order shows its details; otherwise the address flag is reset and the
              // server message is shown.
              if (response.isSuccess() && result != null) {
                view.dismissDialog();
                view.showAddressOrder(result);
              } else {
                view.setAddressFlag(false);
                view.showMessageText(Toast.LENGTH_LONG, response.message);
              }
            }, ErrorHandler.create(error -> {
              view.clearAddress();
              if ("402104".equalsIgnoreCase(error.code)) {
                view.dismissDialog();
                seasonOrder.displayType = prompt;
                view.showAddressTip(seasonOrder);
              } else {
                // Unlike in createSeasonCardOrder, errors other than 402104 also reset the address
                // flag.
                view.setAddressFlag(false);
                view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
              }
            })::onError);
      }
    }
  }

  public ProductDetail trialOrder;

  /**
   * 创建体验卡订单.
   */
  public final void createTrialCardOrder() {
    if (!view.isActive()) {
      // trialOrder may be null here; the null check and the empty productId both lead to the same
      // message.
      if (trialOrder == null || TextUtils.isEmpty(trialOrder.productId)) {
        view.showMessageText(Toast.LENGTH_LONG, "获取季卡订单信息有误");
      } else {
        apiService.getTrialCardOrder(trialOrder.productId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(loadingTransformer("生成订单中..."))
            .subscribe(response -> {
              view.clearAddress();
              Product order = response.data;
              if (response.isSuccess() && order != null) {
                trialOrderResult = order;
                view.onAddressEmpty();
              } else {
                view.showMessageText(Toast.LENGTH_LONG, response.message);
              }
            }, ErrorHandler.create(error -> {
              view.clearAddress();
              if ("402104".equalsIgnoreCase(error.code)) {
                view.dismissDialog();
                trialOrder.displayType = prompt;
                view.showAddressTip(trialOrder);
              } else {
                view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
              }
            })::onError);
      }
    }
  }

  public Product trialOrderResult;

  /**
   * 体验卡下单并查询订单结果.
   */
  public final void queryTrialCardOrderResult() {
    if (!view.isActive()) {
      if (trialOrder == null || TextUtils.isEmpty(trialOrder.productId)) {
        view.showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
      } else {
        // Sends prompt along with the product id; DiscountCardHideConsumer runs when the request
        // is subscribed.
        apiService.getTrialCardOrderResult(trialOrder.productId, prompt)
            .doOnSubscribe(new DiscountCardHideConsumer(this))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .compose(loadingTransformer("正在下单中..."))
            .observeOn(mainScheduler)
            .flatMap(response -> {
              OrderRef order = response.data;
              Observable<ApiResponse<OrderRef>> observable;
              if (response.isSuccess() && order != null
                  && !TextUtils.isEmpty(order.orderNumber)) {
                observable = Observable.just(response);
              } else {
                view.showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
                observable = Observable.empty();
              }
              return observable;
            })
            .compose(new DiscountCardBFlatMapTransformer(this))
            .compose(bindToLifecycle())
            .observeOn(mainScheduler)
            .subscribe(response -> {
              ProductOrderInfo result = response.data;
              if (response.isSuccess() && result != null) {
                view.dismissDialog();
                view.showAddressOrder(result);
              } else {
                view.setAddressFlag(false);
                view.showMessageText(Toast.LENGTH_LONG, response.message);
              }
            }, ErrorHandler.create(error -> {
              // Unlike the season-card query, this error path does not clear the address first.
              if ("402104".equalsIgnoreCase(error.code)) {
                view.dismissDialog();
                trialOrder.displayType = prompt;
                view.showAddressTip(trialOrder);
              } else {
                view.setAddressFlag(false);
                view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
              }
            })::onError);
      }
    }
  }

  final void onTrialPaySuccess() throws Exception {
    view.setAddressFlag(true);
  }

  @Override public final void detachView() {
    // The base detach runs first; the subscription is then disposed only if it is still live, and
    // nulled so that a second detach skips it.
    super.detachView();
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
      subscription = null;
    }
  }

  /**
   * Source-only marker with no runtime effect; here it is applied to prompt.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PayWay {}
}
