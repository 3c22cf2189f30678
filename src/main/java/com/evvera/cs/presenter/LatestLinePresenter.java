/*
 * Loads the latest credit line for orderNumber and turns banner responses and failures into calls
 * on a notice view. loadLatestLine shows a loading state while the request runs, drops it at
 * DESTROY_VIEW and delivers the result on the main scheduler. The other public methods are direct
 * callbacks: each error handler shows the exception message, and onBannerLoaded shows a notice
 * only for a successful response with data.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.LineStatus;
import com.evvera.cs.model.ActionImage;
import com.evvera.cs.view.NoticeView;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import android.widget.Toast;

public final class LatestLinePresenter extends LifeCyclePresenter<NoticeView> {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    private final UserManager userManager;
    private final SessionState tokenProvider;
    private final AppConfig appConfig;
    public String payId;
    /**
     * Read by loadLatestLine as the request key and by showLatestLine as the notice text; no
     * method in this class assigns it.
     */
    public String orderNumber;

    @Inject
    LatestLinePresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler, UserManager userManager, SessionState tokenProvider, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.tokenProvider = tokenProvider;
        this.appConfig = appConfig;
    }

    public final void handleError(ApiException apiException) throws Exception {
        this.view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
    }

    /**
     * Shows the statement whatever its status, unlike loadLatestLine, which filters on "increase".
     */
    public final void onLatestLineLoaded(ApiResponse apiResponse) throws Exception {
        this.view.showStatement((LineStatus) apiResponse.data);
    }

    public final void hideLoading() {
        this.view.hideLoading();
    }

    public final void loadLatestLine() {
        // Each response passes through ResultOrFailMapper before it reaches the subscriber.
        this.apiService.getCreaditLatestLine(this.orderNumber).flatMap(ResultOrFailMapper.INSTANCE).compose(loadingTransformer("正在获取中...")).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).subscribe(new Consumer<ApiResponse>() {
            @Override
            public final void accept(ApiResponse apiResponse) {
                LineStatus lineStatus = (LineStatus) apiResponse.data;
                // Only an "increase" status, in any letter case, is shown; any other status leaves
                // the screen unchanged and shows no message.
                if ("increase".equalsIgnoreCase(lineStatus.status)) {
                    ((NoticeView) LatestLinePresenter.this.view).showStatement((LineStatus) apiResponse.data);
                }
            }
        }, ErrorHandler.create(new Consumer<ApiException>() {
            @Override
            public final void accept(ApiException apiException) {
                ((NoticeView) LatestLinePresenter.this.view).showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
            }
        })::onError);
    }

    public final void onRepayScheduleFailed(ApiException apiException) throws Exception {
        this.view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
    }

    public final void onBannerLoaded(ApiResponse apiResponse) throws Exception {
        if (apiResponse.isSuccess() && apiResponse.data != null) {
            this.view.showNotice((ActionImage) apiResponse.data);
        }
    }

    /**
     * Shows orderNumber itself as the notice text and ends the loading state, with no request.
     */
    public final void showLatestLine() {
        NoticeView noticeView = (NoticeView) this.view;
        noticeView.showNoticeText(this.orderNumber);
        noticeView.hideLoading();
    }

    public final void onLoanScheduleFailed(ApiException apiException) throws Exception {
        this.view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
    }
}
