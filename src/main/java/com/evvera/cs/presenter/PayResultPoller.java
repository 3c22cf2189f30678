/*
 * Supplies the repeat request and the stop test for BillPayPresenter's payment result polling,
 * reading the presenter's public api service and order id.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.PayStatusResult;
import com.evvera.cs.rx.polling.PollingTask;

import io.reactivex.Observable;

public final class PayResultPoller implements PollingTask {
  final BillPayPresenter billPayPresenter;

  public PayResultPoller(BillPayPresenter billPayPresenter) {
    this.billPayPresenter = billPayPresenter;
  }

  @Override public Observable<ApiResponse<PayStatusResult>> createRequest() {
    // payOrderId is read on each call, so every repeat uses the presenter's current order id.
    return billPayPresenter.apiService.queryPayResult(billPayPresenter.payOrderId);
  }

  // Keeps polling until the payment is reported as paid
  @Override public boolean shouldRetry(Object o) {
    // Any response that is not an ApiResponse throws ClassCastException here.
    ApiResponse<PayStatusResult> result = (ApiResponse<PayStatusResult>) o;
    return result == null
            || result.data == null
            || !result.data.isPaid();
  }
}
