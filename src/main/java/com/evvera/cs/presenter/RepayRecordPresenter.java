/*
 * Loads a repayment record list for orderNo as soon as a BillListView attaches and keeps a running
 * count of loaded items. loadRecords fetches the first page of up to 199 and shows it, resetting
 * the count. onRecordsLoaded appends a further page, adds to the count and calls hideTwoState when
 * a page comes back short. orderNo must be set before attach, because onAttach starts the load.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.rx.LoadingTransformer;
import com.evvera.cs.view.BillListView;
import com.evvera.cs.view.ToggleView;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public final class RepayRecordPresenter extends LifeCyclePresenter<BillListView> {
  /**
   * Copied by value into LoadingTransformer when loadRecords builds its chain, so setting it in
   * the success callback only affects later loads.
   */
  private boolean hasMore;

  @Inject RepayRecordPresenter(ApiService apiService, @MainScheduler Scheduler scheduler) {
    this.apiService = apiService;
    this.mainScheduler = scheduler;
  }

  public final ApiService apiService;

  public final Scheduler mainScheduler;

  public String orderNo;

  public int loadedCount;

  public final void onRecordsLoaded(ApiResponse monthTimelines) throws Exception {
    if (monthTimelines.data != null) {
      ((BillListView) view).appendContracts((List) monthTimelines.data);
      loadedCount += ((List) monthTimelines.data).size();
      // A page shorter than the 199 requested marks the end. For example, 150 items add 150 to
      // loadedCount and then call hideTwoState.
      if (((List) monthTimelines.data).size() < 199) {
        ((BillListView) view).hideTwoState();
      }
    }
  }

  public final void loadRecords() {
    apiService.getRepayRecord(orderNo, 0, 199)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .compose(new LoadingTransformer<>((ToggleView) view, hasMore))
        .subscribe(monthTimelines -> {
          if (monthTimelines.data != null &&
              !((List) monthTimelines.data).isEmpty()) {
            if (!hasMore) {
              hasMore = true;
            }
            ((BillListView) view).showContracts((List) monthTimelines.data);
            // Assigned rather than added because this is the first page; a null or empty page
            // leaves the count as it was.
            loadedCount = ((List) monthTimelines.data).size();
          } else {
            ((BillListView) view).setCheckedFlag(true);
          }
        }, ErrorHandler.create()::handle);
  }

  @Override public final void onAttach(BillListView view) {
    super.onAttach((BillListView) view);
    loadRecords();
  }

  public final void onLoadComplete() throws Exception {
    ((BillListView) view).setEnabledFlag(false);
  }

  final void onLoadFailed() throws Exception {
    ((BillListView) view).hideTwoState();
  }
}
