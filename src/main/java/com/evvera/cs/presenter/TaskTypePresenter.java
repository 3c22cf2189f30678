/*
 * Presenter that, once attached to a LoanView, requests task type info and passes the InviteInfo
 * payload to the view's showRefund. On failure it shows the API error message as a long toast
 * instead. The request is tied to the fragment lifecycle, observed on the injected main scheduler,
 * and wrapped by the base class's loading transformer.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.InviteInfo;
import com.evvera.cs.view.LoanView;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import android.widget.Toast;

public final class TaskTypePresenter extends LifeCyclePresenter<LoanView> {
    private final ApiService apiService;
    private final ActivityTracker coreService;
    private final Scheduler mainScheduler;
    private final UserManager userManager;
    private final AppConfig appConfig;

    /**
     * Dagger builds this through TaskTypePresenterFactory, which passes arguments in exactly this
     * parameter order.
     */
    @Inject
    TaskTypePresenter(ApiService apiService, AppConfig appConfig, ActivityTracker coreService, @MainScheduler Scheduler mainScheduler, UserManager userManager) {
        this.apiService = apiService;
        this.coreService = coreService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.appConfig = appConfig;
    }

    @Override
    public final void onAttach(LoanView view) {
        super.onAttach((LoanView) view);
        // bindUntilEvent disposes the request when the fragment's view is destroyed, so no
        // callback reaches a view that is gone. observeOn puts both callbacks on mainScheduler.
        // ErrorHandler.create wraps the toast lambda, and its handle method receives every error
        // from the chain.
        this.apiService.getTaskTypeInfos().compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).compose(this.loadingTransformer("更新任务中...")).subscribe((Consumer<ApiResponse<InviteInfo>>) r -> ((LoanView) TaskTypePresenter.this.view).showRefund((InviteInfo) r.data), ErrorHandler.create((Consumer<ApiException>) ex -> ((LoanView) TaskTypePresenter.this.view).showMessageText(Toast.LENGTH_LONG, ex.getMessage()))::handle);
    }
}
