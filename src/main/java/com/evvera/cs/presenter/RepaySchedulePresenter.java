/*
 * Fetches the repayment schedule for orderNo when a CategoryView attaches. It hands the result to
 * the view in three calls: the whole BankCardBills, its bankCard and its billList. A null orderNo
 * shows a message and makes no request, so the field must be set before attach.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.BankCardBills;
import com.evvera.cs.view.CategoryView;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import android.widget.Toast;

public final class RepaySchedulePresenter extends LifeCyclePresenter<CategoryView> {
  private final ApiService apiService;

  private final Scheduler scheduler;

  public String orderNo;

  @Inject RepaySchedulePresenter(ApiService apiService, @MainScheduler Scheduler scheduler) {
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  public final void showLoading() {
    ((CategoryView) view).onCategoryEmpty();
  }

  @Override
  public final void onAttach(CategoryView view) {
    super.onAttach((CategoryView) view);
    // Checked after super.onAttach so that this.view is already set when the message is shown.
    if (orderNo == null) {
      ((CategoryView) this.view).showMessageText(Toast.LENGTH_LONG, "未获取到订单号");
    } else {
      apiService.getRepaySchedule(orderNo)
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(scheduler)
          .compose(loadingTransformer("初始化数据..."))
          .subscribe(apiResponse -> {
            // Null data shows a message, and none of the three show calls run.
            if (apiResponse.data == null) {
              ((CategoryView) this.view).showMessageText(Toast.LENGTH_LONG, "未获取到有效信息");
            } else {
              ((CategoryView) this.view).showCategory((BankCardBills) apiResponse.data);
              ((CategoryView) this.view).showOption(((BankCardBills) apiResponse.data).bankCard);
              ((CategoryView) this.view).showSections(((BankCardBills) apiResponse.data).billList);
            }
          }, ErrorHandler.create()::handle);
    }
  }
}
