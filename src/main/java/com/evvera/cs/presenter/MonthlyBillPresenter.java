/*
 * Drives a monthly bill screen. Attaching loads the bill, queryPayPrecondition fetches payment
 * parameters for the view, and onPayQueried reloads the bill once a status reports paid.
 * queryPayPrecondition stores the response's bill numbers in currentMonth, and
 * PayResultPollingTask reads that field to query the result, so the precondition must succeed
 * before polling. hasLoaded turns true after the first response with data; from then on it changes
 * what LoadingTransformer receives and whether an empty response shows the empty state.
 */
package com.evvera.cs.presenter;

import android.support.annotation.NonNull;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.rx.LoadingTransformer;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AuthRequest;
import com.evvera.cs.model.BillMonthly;
import com.evvera.cs.model.PayStatusResult;
import com.evvera.cs.view.BillView;
import com.evvera.cs.view.ToggleView;

import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

public final class MonthlyBillPresenter extends LifeCyclePresenter<BillView> {

    public final ApiService apiService;
    public final io.reactivex.Scheduler mainScheduler;
    private final AppConfig appConfig;
    /**
     * Bill numbers from the last pay-precondition response, null until one with data arrives;
     * PayResultPollingTask sends this value on each poll.
     */
    public String currentMonth;
    private boolean hasLoaded;

    @Inject
    MonthlyBillPresenter(ApiService apiService, @MainScheduler io.reactivex.Scheduler mainScheduler,
                         AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.appConfig = appConfig;
    }

    public void showBillDetail(@NonNull BillMonthly.BillItem item) {
        this.view.showBillTriple(item.orderNumber, item.productName, item.productType);
    }

    public void showPayPage() {
        this.view.onBillEmpty();
    }

    @Override
    public void onAttach(BillView attachedView) {
        super.onAttach(attachedView);
        loadMonthlyBill();
    }

    /**
     * Does nothing while the view is active. When the "current_month" response has data, it stores
     * billNumbers and passes target, params and the device id to the view; a null response or null
     * data changes nothing.
     */
    public void queryPayPrecondition() {
        if (view.isActive()) return;
        this.apiService.getPayPrecondition("current_month", null)
                       .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                       .observeOn(this.mainScheduler)
                       .compose(this.loadingTransformer("准备数据中...."))
                       .subscribe(response -> {
                           if (response != null && response.data != null) {
                               AuthRequest authRequest = response.data;
                               currentMonth = authRequest.billNumbers;
                               Map<String, String> params = authRequest.getParams();
                               view.showBillMap(authRequest.target, params,
                                                 this.appConfig.getDeviceId());
                           }
                       }, ErrorHandler.create()::accept);
    }

    /**
     * Shows a short toast and reloads the bill only when data.isPaid() is true; a null response or
     * null data counts as unfinished and shows a long toast.
     */
    public void onPayQueried(ApiResponse<PayStatusResult> response) throws Exception {
        if (response != null && response.data != null && response.data.isPaid()) {
            view.showMessageText(Toast.LENGTH_SHORT, "支付成功");
            loadMonthlyBill();
        } else {
            view.showMessageText(Toast.LENGTH_LONG, "支付未完成");
        }
    }

    /**
     * hasLoaded is read once, when the chain is built, so LoadingTransformer gets the value from
     * before this response.
     */
    public void loadMonthlyBill() {
        this.apiService.getMonthlyBill()
                       .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                       .observeOn(this.mainScheduler)
                       .compose(new LoadingTransformer<>((ToggleView) this.view, this.hasLoaded))
                       .subscribe(response -> {
                           // A missing body shows the empty flag only if no bill has loaded yet;
                           // on a later reload it returns early, so the screen and hasLoaded stay
                           // as they were.
                           if (response == null || response.data == null) {
                               if (!hasLoaded) {
                                   this.view.setVisibleFlag(true);
                               }
                               return;
                           }
                           this.view.setBillFlag(false);
                           this.view.setVisibleFlag(false);
                           BillMonthly data = response.data;
                           // billStatus maps to a case: "no_bill" gives 1, "pay_off" gives 2,
                           // "month_pay_off" gives 3, and anything else, null included, gives 0.
                           // For example, "no_bill" matches no case label and falls to default,
                           // which shows the empty flag.
                           int billType = 0;
                           if ("no_bill".equals(data.billStatus)) {
                                 billType = 1;
                             } else if ("pay_off".equals(data.billStatus)) {
                                 billType = 2;
                             } else if ("month_pay_off".equals(data.billStatus)) {
                                 billType = 3;
                             }
                           switch (billType) {
                               case 0:
                                   this.view.showMonthlyBill(data);
                                   break;
                               case 2://bill pay off
                                   this.view.setBillFlag(true);
                                   this.view.dismissDialog();
                                   break;
                               case 3:
                                   // repayInfo may be absent. When present, checked is set before
                                   // showing.
                                   if (data.repayInfo != null) data.repayInfo.checked = true;
                                   this.view.showMonthlyBill(data);
                                   break;
                               default:
                                   this.view.setVisibleFlag(true);
                                   this.view.dismissDialog();
                           }
                           // Reached only after a response with data, because the early return
                           // above skips it.
                           this.hasLoaded = true;
                       }, ErrorHandler.create()::accept);
    }
}
