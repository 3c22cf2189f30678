/*
 * Shows travel card details on a LoanDetailView and places an order for the chosen product.
 * onAttach loads the card through getTravelCard, and submitOrder sends order.productId to
 * getTravelCardOrderResult. Both run only while isActive() returns false, are bound to
 * DESTROY_VIEW, show a loading transformer and deliver on the injected scheduler. The caller must
 * set order before submitOrder; a missing order or an empty productId shows an error message and
 * no request is made.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.BannerResponse;
import com.evvera.cs.model.OrderRef;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.view.LoanDetailView;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import android.widget.Toast;

public final class TravelCardPresenter extends LifeCyclePresenter<LoanDetailView> {
  private final ApiService apiService;

  private final ProvinceService travelService;

  private final Scheduler scheduler;

  private final UserManager userManager;

  private final AppConfig appConfig;

  @Inject TravelCardPresenter(ApiService apiService, ProvinceService travelService,
      @MainScheduler Scheduler scheduler,
      UserManager userManager,
      AppConfig appConfig) {
    this.apiService = apiService;
    this.travelService = travelService;
    this.scheduler = scheduler;
    this.userManager = userManager;
    this.appConfig = appConfig;
  }

  public ProductDetail order;

  public final void submitOrder() {
    if (!((LoanDetailView) view).isActive()) {
      // TextUtils.isEmpty treats both null and an empty string as empty, so either case stops the
      // order here.
      if (order == null ||
          TextUtils.isEmpty(order.productId)) {
        ((LoanDetailView) view).showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
      } else {
        // Here the loading transformer is composed before observeOn, whereas onAttach applies it
        // after.
        apiService.getTravelCardOrderResult(order.productId)
            .compose((bindUntilEvent(FragmentEvent.DESTROY_VIEW)))
            .compose(loadingTransformer("正在下单中..."))
            .observeOn(scheduler)
            .subscribe(orderRefApiResponse -> {
              OrderRef ref = (OrderRef) orderRefApiResponse.data;
              // Success needs isSuccess(), a non-null OrderRef and a non-empty orderNumber; if any
              // of them fails, the response's own message is shown instead.
              if (orderRefApiResponse.isSuccess() &&
                  ref != null &&
                  !TextUtils.isEmpty(ref.orderNumber)) {
                ((LoanDetailView) view).onDetailEmpty();
              } else {
                ((LoanDetailView) view).showMessageText(Toast.LENGTH_LONG, orderRefApiResponse.message);
              }
            }, ErrorHandler.create(throwable -> ((LoanDetailView) view).showMessageText(Toast.LENGTH_LONG, throwable.getMessage()))::handle);
      }
    }
  }

  @Override public final void onAttach(LoanDetailView view) {
    super.onAttach((LoanDetailView) view);
    // Reads this.view, the field set by super.onAttach, rather than the parameter.
    if (!((LoanDetailView) this.view).isActive()) {
      apiService.getTravelCard()
          .compose((bindUntilEvent(FragmentEvent.DESTROY_VIEW)))
          .observeOn(scheduler)
          .compose(loadingTransformer("加载中..."))
          .subscribe(bannerResponseApiResponse -> {
            BannerResponse bannerResponse = (BannerResponse) bannerResponseApiResponse.data;
            // A successful response with null data is handled like a failure and shows the
            // response message.
            if (bannerResponseApiResponse.isSuccess() &&
                bannerResponse != null) {
              ((LoanDetailView) this.view).showLoanDetail(bannerResponse);
            } else {
              ((LoanDetailView) this.view).showMessageText(Toast.LENGTH_LONG, bannerResponseApiResponse.message);
            }
          }, ErrorHandler.create()::handle);
    }
  }
}
