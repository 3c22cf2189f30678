/*
 * Drives a cash-record detail screen. bindCashRecord stores the record and uses its orderNumber as
 * recordId, then either loads particulars for "cash" records or clears the view. onAttach repeats
 * that choice when a record was bound before the view attached. queryTrialCardRepayInfo fills
 * repayInfo, which submitRepay needs before it will send anything. submitRepay sends the payment
 * through one of two endpoints, depending on the record type.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.AmountDetail;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.transformer.ResultTransformers;
import com.evvera.cs.view.ProductView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class GetCashRecordParticularsPresenter extends LifeCyclePresenter<ProductView> {
  final ApiService apiService;
  private final Scheduler mainScheduler;
  private String recordId;
  public GetCashRecord cashRecord;

  @Inject GetCashRecordParticularsPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
  }

  /**
   * cashRecord must be non-null. Before attachment only the fields are stored, and onAttach does
   * the view work later.
   */
  public final void bindCashRecord(GetCashRecord cashRecord) {
    this.cashRecord = cashRecord;
    recordId = this.cashRecord.orderNumber;
    if (attached) {
      if ("cash".equals(this.cashRecord.type)) {
        loadParticulars();
      } else {
        view.clearProduct();
      }
    }
  }

  public final void showMessage(String message) {
    view.setProductText(message);
  }

  public final void showWebPage(String url, Map<String, String> extras) {
    view.showProductMap(url, extras);
  }

  public final void showRecordId() {
    view.showProductText(recordId);
  }

  public final void showRepayDetail() {
    view.appendProductText(recordId);
  }

  public final void submitRepay() {
    // Does nothing until queryTrialCardRepayInfo has set repayInfo, and runs only when
    // view.isActive() returns false.
    if (!view.isActive() && repayInfo != null) {
      // "card" and "travel" records use the trial-card commit endpoint with the record type; every
      // other type uses the generic repay endpoint, and both show the returned data as tags.
      if ("card".equals(cashRecord.type)
          || "travel".equals(cashRecord.type)) {
        apiService.getTrialCardRepayCommit(recordId, repayInfo.amount, cashRecord.type)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .flatMap(new RepayProgressMapper(this))
            .observeOn(mainScheduler)
            .compose(loadingTransformer("确认交易状态"))
            .subscribe(response -> {
              if (response.data != null) {
                view.dismissDialog();
                view.showTags(response.data);
              }
            }, ErrorHandler.create()::onError);
      } else {
        apiService.submitRepay(recordId, repayInfo.amount)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .flatMap(new RepayResultMapper(this))
            .observeOn(mainScheduler)
            .compose(loadingTransformer("确认交易状态"))
            .subscribe(response -> {
              if (response.data != null) {
                view.dismissDialog();
                view.showTags(response.data);
              }
            }, ErrorHandler.create()::onError);
      }
    }
  }

  /**
   * ResultTransformers.applyResult processes the response before its data reaches showMenu.
   */
  private void loadParticulars() {
    if (!view.isActive()) {
      apiService.getCashRecordParticulars(recordId)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .compose(ResultTransformers.applyResult())
          .subscribe(response -> view.showMenu(response.data), ErrorHandler.create()::onError);
    }
  }

  public AmountDetail repayInfo;

  public final void queryTrialCardRepayInfo() {
    if (!view.isActive()) {
      apiService.getTrialCardRepayInfo(recordId, cashRecord.type)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .subscribe(response -> {
            // Overwritten even with null, which disables submitRepay again; the view is told only
            // when data arrived.
            repayInfo = response.data;
            if (repayInfo != null) {
              view.onProductEmpty();
            }
          }, ErrorHandler.create()::onError);
    }
  }

  @Override public final void onAttach(ProductView attachedView) {
    super.onAttach(attachedView);
    // Needs both a bound record and a non-empty recordId, so attaching before bindCashRecord does
    // nothing.
    if (cashRecord != null && !TextUtils.isEmpty(recordId)) {
      if ("cash".equals(cashRecord.type)) {
        loadParticulars();
      } else {
        view.clearProduct();
      }
    }
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface PayWay {}
}
