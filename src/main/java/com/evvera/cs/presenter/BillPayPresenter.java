/*
 * Drives a bill payment screen: attaching loads the bill detail and shows its reward info,
 * loadPayPrecondition fetches a payment request and passes its target, params and the device id to
 * the view, and queryPayResult then polls the stored order until it is paid. Each request is bound
 * to the fragment's DESTROY_VIEW event and observed on the main scheduler. The two load calls do
 * nothing while view.isActive() is true. payOrderId links the precondition step to the result
 * polling, and billTrade caches the trade detail so that a later loadBillTrade skips the request.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AuthRequest;
import com.evvera.cs.model.PayStatusResult;
import com.evvera.cs.model.RepayInfo;
import com.evvera.cs.model.TradeDetail;
import com.evvera.cs.transformer.PollingTransformer;
import com.evvera.cs.view.StatementView;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Raw LifeCyclePresenter, so view is cast to StatementView at each use; billId must be set before
 * onAttach and before any load call.
 */
public final class BillPayPresenter extends LifeCyclePresenter<StatementView> {
  /**
   * Every subscription observes on this scheduler, so all view callbacks run on it.
   */
  public final Scheduler mainScheduler;
  /**
   * Public because PayResultPoller calls it directly to repeat the result query.
   */
  public final ApiService apiService;
  private final AppConfig appConfig;
  public String billId;
  /**
   * Set from the precondition response's billNumbers and read by queryPayResult and
   * PayResultPoller, so polling queries null until a precondition load has succeeded.
   */
  public String payOrderId;
  /**
   * Null until the first loadBillTrade that returns data; once set, loadBillTrade answers from it
   * without a request.
   */
  public TradeDetail billTrade;

  @Inject public BillPayPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
          AppConfig appConfig) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.appConfig = appConfig;
  }

  /**
   * Runs on attach and again after a confirmed payment, so the reward info refreshes; a null
   * response or null data is ignored, and errors go to ErrorHandler.
   */
  private void loadBillDetail() {
    apiService.getBillDetail(billId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(billDetailApiResponse -> {
              if (billDetailApiResponse != null && billDetailApiResponse.data != null) {
                ((StatementView) view).showReward((RepayInfo) billDetailApiResponse.data);
              }
            }, ErrorHandler.create()::handle);
  }

  /**
   * String.valueOf turns a null into the text "null" before trimming.
   */
  public final void onAmountChanged(CharSequence cs) {
    ((StatementView) view).showStatementText(String.valueOf(cs).trim());
  }

  /**
   * Sends str together with billId; a loading message covers the request.
   */
  public final void loadPayPrecondition(String str) {
    if (!((StatementView) view).isActive()) {
      apiService.getPayPrecondition(str, billId)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .observeOn(mainScheduler)
              .compose(loadingTransformer("准备数据中..."))
              .subscribe(response -> {
                if (response != null && response.data != null) {
                  AuthRequest request = (AuthRequest) response.data;
                  // Kept so the later result query targets this order.
                  payOrderId = request.billNumbers;
                  Map<String, String> map = request.getParams();
                  ((StatementView) view).showStatementMap(request.target, map, appConfig.getDeviceId());
                }
              }, ErrorHandler.create()::handle);
    }
  }

  public final void loadBillTrade() {
    // The cached detail is reused, so the view is notified straight away.
    if (billTrade != null) {
      ((StatementView) view).onStatementEmpty();
    } else if (!((StatementView) view).isActive()) {
      apiService.getBillTrade(billId)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .observeOn(mainScheduler)
              .compose(loadingTransformer("加载交易信息..."))
              .subscribe(response -> {
                if (response != null && response.data != null) {
                  // The cache is filled before the view is notified, so a repeat call takes the
                  // cached branch.
                  this.billTrade = (TradeDetail) response.data;
                  ((StatementView) view).onStatementEmpty();
                }
              }, ErrorHandler.create()::handle);
    }
  }

  @Override public final void onAttach(StatementView object) {
    // super.onAttach runs first so the view is in place before loadBillDetail's response arrives.
    super.onAttach(object);
    loadBillDetail();
  }

  /**
   * Back from the payment page: polls the result of payOrderId until it is paid (or the polls run
   * out) and reports it.
   */
  public final void queryPayResult() {
    // The polling transformer wraps the raw query before the lifecycle binding, main-thread switch
    // and loading message are added, so those three apply to the whole polling run rather than to
    // one request.
    apiService.queryPayResult(payOrderId)
        .compose(new PollingTransformer<>(new PayResultPoller(this)))
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .compose(loadingTransformer("正在验证支付结果..."))
        .subscribe(this::onPayQueryResult, ErrorHandler.create()::handle);
  }

  public final void onCancel() {
    ((StatementView) view).dismissDialog();
  }

  /**
   * Gets the last polled response: when data.isPaid() is true it shows a short success toast and
   * reloads the bill detail; a null response, null data or an unpaid status gives a long "not
   * complete" toast instead.
   */
  public final void onPayQueryResult(ApiResponse<PayStatusResult> response)
          throws Exception {
    if (response != null && response.data != null && response.data.isPaid()) {
      ((StatementView) view).showMessageText(Toast.LENGTH_SHORT, "支付成功");
      loadBillDetail();
    } else {
      ((StatementView) view).showMessageText(Toast.LENGTH_LONG, "支付未完成");
    }
  }
}
