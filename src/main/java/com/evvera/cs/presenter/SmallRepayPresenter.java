/*
 * Handles a small-repayment screen. onRepayInfoLoaded stores the RepayOrder bundle and derives
 * canRepay from its alipayFlag. selectOrderRepay and selectCurrentRepay copy either the
 * whole-order amounts or the current-period amounts into repayOrder, and set repayMode and the
 * bill ids. payByChannel commits the payment with those values and keeps the returned payId as
 * tradeNo. onRepayInfoLoaded polls that tradeNo when canRepay and polling are both true.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.AmountDetail;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderProgress;
import com.evvera.cs.model.RepayOrder;
import com.evvera.cs.view.InputView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import android.widget.Toast;

public final class SmallRepayPresenter extends LifeCyclePresenter<InputView> {
  /**
   * Never assigned here; it is passed to the commit request and to the view's input calls.
   */
  @PayWay public String repayKind;
  /**
   * Either "order" or "current", set by the matching select method and sent with the commit.
   */
  private String repayMode;
  private List<String> selectedIds;

  public boolean canRepay = false;
  public boolean polling = false;
  public AmountDetail repayOrder;
  private RepayOrder repayBundle;
  /**
   * payId from the last commit, which the schedule poll in onRepayInfoLoaded uses.
   */
  private String tradeNo;
  public final ApiService apiService;
  public final Scheduler mainScheduler;
  private final UserManager userManager;
  private final SessionState session;
  private final AppConfig appConfig;

  @Inject SmallRepayPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                              UserManager userManager, SessionState session,
                              AppConfig appConfig) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
    this.session = session;
    this.appConfig = appConfig;
  }

  /**
   * 选择该还款单.
   */
  public final void selectOrderRepay() {
    // repayBundle must already be set by onRepayInfoLoaded. Any repayEnable other than yes (case
    // ignored) only shows the order's hint.
    if (!"yes".equalsIgnoreCase(repayBundle.order.repayEnable)) {
      view.setInputHint(repayBundle.order.repayNotify);
    } else {
      // repayOrder is created lazily and reused, so each selection overwrites the previous amounts
      // field by field.
      if (repayOrder == null) {
        repayOrder = new AmountDetail();
      }
      repayOrder.amount = repayBundle.order.amount;
      repayOrder.interest = repayBundle.order.interest;
      repayOrder.overdueFee = repayBundle.order.overdueFee;
      // The order's paymentFee is stored as prepaymentFee.
      repayOrder.prepaymentFee = repayBundle.order.paymentFee;
      repayOrder.principal = repayBundle.order.principal;
      repayOrder.prepaymentPoundage = repayBundle.order.prepaymentPoundage;

      repayMode = "order";
      // Whole-order repayment sends an empty id list.
      selectedIds = new ArrayList<>();
      view.dismissDialog();
    }
  }

  /**
   * 选择当期还款.
   */
  public final void selectCurrentRepay() {
    // repayBundle must already be set; any repayEnable other than "yes" (case ignored) only shows
    // the hint.
    if (!"yes".equalsIgnoreCase(repayBundle.current.repayEnable)) {
      view.setInputHint(repayBundle.current.repayNotify);
    } else {
      if (repayOrder == null) {
        repayOrder = new AmountDetail();
      }
      repayOrder.amount = repayBundle.current.amount;
      repayOrder.interest = repayBundle.current.interest;
      repayOrder.overdueFee = repayBundle.current.overdueFee;
      repayOrder.prepaymentFee = repayBundle.current.paymentFee;
      repayOrder.principal = repayBundle.current.principal;
      repayOrder.prepaymentPoundage = repayBundle.current.prepaymentPoundage;

      repayMode = "current";
      // The current period's billNumbers list itself becomes the selected ids.
      selectedIds = repayBundle.current.billNumbers;
      view.dismissDialog();
    }
  }

  /**
   * 还款信息加载完成后的处理.
   */
  public final void onRepayInfoLoaded(ApiResponse<RepayOrder> response) throws Exception {
    // response.data must be non-null, because alipayFlag is read right away; that check is
    // case-sensitive, unlike repayEnable.
    repayBundle = response.data;
    canRepay = "yes".equals(repayBundle.alipayFlag);
    view.showBanner(repayBundle);

    if (canRepay && polling) {
      apiService.paydayRepaySchedule(tradeNo)
          .compose(loadingTransformer("支付进行中..."))
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .subscribe(response1 -> {
            OrderProgress result = (OrderProgress) response1.data;
            // polling is cleared in both branches; the view is updated unless the result is
            // unsuccessful and still processing (for example, success=false with processing=false
            // still updates it).
            if (!result.isSuccess() && result.isProcessing()) {
              polling = false;
            } else {
              polling = false;
              view.setInputPair(repayKind, tradeNo);
              view.onInputEmpty();
            }
          }, ErrorHandler.create(error -> {
            view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
          })::onError);
    }
  }

  public final void showRepayPage() {
    view.appendInput(repayKind);
  }

  /**
   * 支付订单.
   */
  public final void payByChannel(int channel) {
    if (!view.isActive()) {
      final String payMethod;
      // Any other channel, such as 5 or -1, falls back to "bank_card", the same as channel 2.
      switch (channel) {
        case 0:
          payMethod = "alipay";
          break;
        case 1:
          payMethod = "wx_mobile";
          break;
        case 2:
          payMethod = "bank_card";
          break;
        default:
          payMethod = "bank_card";
          break;
      }

      if (repayBundle != null) {
        // repayOrder must already be filled by a select method; an amount of zero or less means
        // the loan is settled, so nothing is sent.
        if (repayOrder.amount <= 0) {
          view.showMessageText(Toast.LENGTH_LONG, "本订单借款已经全部还清");
        } else {
          apiService.paydayRepayCommit(repayOrder.amount,
              repayKind, repayMode, selectedIds, payMethod)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .flatMap(PayOrderNoMapper.INSTANCE)
              .observeOn(mainScheduler)
              .compose(loadingTransformer("确认交易状态"))
              .subscribe(response -> {
                if (response.data != null) {
                  tradeNo = response.data.payId;
                  // Alipay responses must carry an alipayUrl for the view to open; other channels
                  // go straight to the result pair and onInputEmpty.
                  if (payMethod == "alipay") {
                    if (response != null && response.data != null && !TextUtils.isEmpty(
                        response.data.alipayUrl)) {
                      view.setInputText(response.data.alipayUrl);
                    } else {
                      view.showMessageText(Toast.LENGTH_LONG, "生成支付连接异常");
                    }
                  } else {
                    view.setInputPair(repayKind, tradeNo);
                    view.onInputEmpty();
                  }
                }
              }, ErrorHandler.create()::onError);
        }
      }
    }
  }

  /**
   * Source-only marker with no runtime effect; here it is applied to repayKind.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PayWay {}
}
