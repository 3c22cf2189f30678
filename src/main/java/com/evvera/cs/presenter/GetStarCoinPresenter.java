package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.PowerTask;
import com.evvera.cs.model.TaskInfo;
import com.evvera.cs.view.OrderView;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Every request is bound to ActivityEvent.DESTROY and observed on mainScheduler, so the callbacks'
 * view calls run on that scheduler.
 */
public final class GetStarCoinPresenter extends BasePresenter<OrderView> {

    private final ActivityTracker cacheManager;
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    private final UserManager userManager;
    private final AppConfig appConfig;


    @Inject
    GetStarCoinPresenter(ApiService apiService, AppConfig appConfig, ActivityTracker cacheManager, @MainScheduler Scheduler mainScheduler, UserManager userManager) {
        this.apiService = apiService;
        this.cacheManager = cacheManager;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.appConfig = appConfig;
    }

    public void onEventError(TaskInfo taskInfo) {
        ((OrderView) view).showBill(taskInfo);
    }

    public void attachView(OrderView orderView) {
        super.onAttach(orderView);
    }

    /**
     * On success the view refreshes and the notice list is reloaded. Failures only show the error
     * message and trigger no reload.
     */
    public void fetchStarPowerAward(String str) {
        apiService.getStarPowerAward(str)
                .compose(bindLifecycle(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .subscribe(t -> {
                    view.onRefresh();
                    fetchPowerNotice();
                }, ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::onError);

    }

    /**
     * Progress is hidden on both the success path and the error path. response.data is cast to
     * PowerTask, so a different payload type throws inside the success handler.
     */
    public void fetchStarCoinTasks() {
        apiService.getStarCoinTaskInfos()
                .compose(bindLifecycle(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("更新任务中..."))
                .subscribe(response -> {
                    view.hideLoading();
                    view.showRepayment((PowerTask) response.data);
                }, ErrorHandler.create(error -> {
                    view.hideLoading();
                    view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                })::onError);
    }

    /**
     * response.data is passed to showBillItems unchecked, including when it is null.
     */
    public void fetchPowerNotice() {
        apiService.getPowerNotice()
                .compose(bindLifecycle(ActivityEvent.DESTROY))
                .observeOn(mainScheduler)
                .subscribe(response -> view.showBillItems((List) response.data),
                        ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::onError);

    }

    /**
     * 处理获取权重提醒时异常
     * @param error api异常
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onPowerNoticeError(ApiException error) throws Exception {
        view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
    }

    /**
     * 处理任务完成事件
     * @throws Exception 异常
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    void onTaskDone() throws Exception {
        // Reached through RefreshOnCompleteConsumer, which needs this package-private access.
        view.onRefresh();
    }

}
