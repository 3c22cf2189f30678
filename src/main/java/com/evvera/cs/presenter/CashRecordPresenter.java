/*
 * Loads the user's cash records for a CashView and shows either the list or an empty state.
 * loadRecords asks the API for one fixed range of records. It binds the request to the view's
 * DESTROY_VIEW event, delivers results on the main scheduler and passes the view and the current
 * hasLoaded flag to ViewStateTransformer. Selection and retry only forward to the view. hasLoaded
 * and recordCount are updated after a list with items arrives.
 */
package com.evvera.cs.presenter;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.rx.ViewStateTransformer;
import com.evvera.cs.view.CashView;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public final class CashRecordPresenter extends LifeCyclePresenter<CashView> {

    private int recordCount ;

    private boolean hasLoaded ;

    private final ApiService apiService;
    private final Scheduler mainScheduler;
    /**
     * Maps status codes 0 to 3 to string keys, filled once in the constructor.
     */
    private SparseArray<String> statusNames = new SparseArray<>();
    @Inject
    CashRecordPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler) {
        this.statusNames.put(0, "review");
        this.statusNames.put(1, "failed");
        this.statusNames.put(2, "unpaid");
        this.statusNames.put(3, "pay_off");
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }

    public void onRecordSelected(@NonNull GetCashRecord getCashRecord) {
        ((CashView) this.view).showCashRecord(getCashRecord);
    }

    public void onRetry() {
        ((CashView) this.view).onCashEmpty();
    }

    public void loadRecords() {
        // The arguments 0 and 199 are fixed. hasLoaded is read when the transformer is built, so
        // the first call passes false even if this load later succeeds.
        this.apiService.getCashRecord(0, 199).compose(bindLifecycle(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).compose(new ViewStateTransformer<>((CashView) this.view, this.hasLoaded)).subscribe(apiResponse -> {
            // A null response, null data or an empty list all show the empty state and return, so
            // hasLoaded and recordCount keep their old values.
            if (apiResponse == null || apiResponse.data == null || ((List) apiResponse.data).isEmpty()) {
                ((CashView) this.view).showEmpty(true);
                return;
            }
            if (!this.hasLoaded) {
                this.hasLoaded = true;
            }
            ((CashView) this.view).showCashRecords((List<GetCashRecord>) apiResponse.data);
            // recordCount is set only after the view has been given the list.
            this.recordCount = ((List) apiResponse.data).size();
        }, ErrorHandler.create()::onError);
    }

}
