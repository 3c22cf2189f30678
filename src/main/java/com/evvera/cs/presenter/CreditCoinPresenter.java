/*
 * Drives a ProfileView through credit-coin actions: receiving coins, loading unreceived coins and
 * loading the diamond ranking. Each request is bound to the DESTROY_VIEW fragment event and
 * observed on the main scheduler. Failures become long toast messages through ErrorHandler.
 * onAttach subscribes to login status events, and a login event reloads the unreceived coins.
 * clearReferences disposes that subscription. The on...Success and on...Failed handlers forward a
 * response's data or an error message to the view.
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
import com.evvera.cs.event.LoginStatusChangedEvent;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.model.AssetList;
import com.evvera.cs.bus.EventBus;
import com.evvera.cs.view.ProfileView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

public final class CreditCoinPresenter extends LifeCyclePresenter<ProfileView> {

    /**
     * Holds the event bus subscription made in onAttach; it is disposed and cleared in
     * clearReferences.
     */
    private CompositeDisposable loginStatusDisposable;
    private final ActivityTracker cacheManager;
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    private final UserManager userManager;
    private final AppConfig appConfig;

    @Inject
    CreditCoinPresenter(ApiService apiService, AppConfig appConfig, ActivityTracker cacheManager, @MainScheduler Scheduler mainScheduler, UserManager userManager) {
        this.apiService = apiService;
        this.cacheManager = cacheManager;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.appConfig = appConfig;
    }

    /**
     * 处理错误
     * @param error api异常
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onDailyCheckFailed(ApiException error) throws Exception {
        ((ProfileView) view).showMessageText(Toast.LENGTH_LONG, error.getMessage());
    }

    /**
     * 处理收取信用币的请求
     * @param result 响应
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onStarBannerSuccess(ApiResponse result) throws Exception {
        // 如果返回列表不为空，显示第一项
        if (result.data != null && ((List) result.data).size() > 0) {
            ((ProfileView) view).showCoupon((ActionInfo) ((List) result.data).get(0));
        }
    }

    /**
     * 领取
     * @param creditCoinIdList 货币ids
     */
    public void receiveCoins(List<String> creditCoinIdList) {
        // The request is sent only when view.isActive() returns false; otherwise the call does
        // nothing.
        if (!((ProfileView) view).isActive()) {
            // Shows a loading indicator labelled for receiving. Both the success path and the
            // error path call hideLoading, so the indicator is cleared either way. On success the
            // response data is cast to AssetItem.
            apiService.getSingleCreditCoin(creditCoinIdList)
                    .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(loadingTransformer("收取中..."))
                    .subscribe(response -> {
                        ((ProfileView) view).hideLoading();
                        ((ProfileView) view).showAccount((AssetItem) response.data);
                    }, ErrorHandler.create(error -> {
                        ((ProfileView) view).hideLoading();
                        ((ProfileView) view).showMessageText(Toast.LENGTH_LONG, error.getMessage());
                    })::onError);
        }

    }

    /**
     * 加载未收取的信用币
     */
    public void loadUnreceivedCoins() {
        // No loading transformer is applied here, so no loading indicator is shown while this
        // request runs. The response data is cast to AssetList.
        apiService.getUnReceivedCreditCoinInfos()
                .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(response -> ((ProfileView) view).showLoan((AssetList) response.data),
                            ErrorHandler.create(error -> ((ProfileView) view).showMessageText(Toast.LENGTH_LONG, error.getMessage()))::onError);
    }

    /**
     * The superclass attach runs first; the event subscription is made after it.
     */
    @Override
    public void onAttach(ProfileView obj) {
        super.onAttach((ProfileView) obj);
        // A new container is created on each attach and replaces the field.
        loginStatusDisposable = new CompositeDisposable();
        // The subscription ends either at DESTROY_VIEW through bindLifecycle or when
        // clearReferences disposes the container, whichever comes first.
        loginStatusDisposable.add(EventBus.observe(LoginStatusChangedEvent.class)
                .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LoginStatusConsumer(this), ErrorHandler.create()::onError));
    }

    /**
     * 加载钻石排行
     */
    public void loadDiamondRanking() {
        // The ranking data is passed to the view as a raw List with no empty check.
        apiService.getDiamondRankingList()
                .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(response -> ((ProfileView) view).showPlans((List) response.data),
                        ErrorHandler.create(error -> ((ProfileView) view).showMessageText(Toast.LENGTH_LONG, error.getMessage()))::onError);
    }

    /**
     * 加载排行错误
     * @param error api异常
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onNoticeBoardFailed(ApiException error) throws Exception {
        ((ProfileView) view).showMessageText(Toast.LENGTH_LONG, error.getMessage());
    }
    /**
     * 显示排行数据
     * @param response 响应
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onNoticeBoardSuccess(ApiResponse response) throws Exception {
        ((ProfileView) view).showNames((List) response.data);
    }

    /**
     * 加载未收取信用币错误
     * @param error api异常
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onStarBannerFailed(ApiException error) throws Exception {
        ((ProfileView) view).showMessageText(Toast.LENGTH_LONG, error.getMessage());
    }

    /**
     * 处理已收取事件
     * @param response 响应
     * @throws Exception 异常
     */
    @SuppressWarnings("unused")
    public void onDailyCheckSuccess(ApiResponse response) throws Exception {
        // The reload of unreceived coins is asynchronous, so the bill list below is shown before
        // those coins arrive.
        loadUnreceivedCoins();
        ((ProfileView) view).showBillList((List) response.data);
    }

    @Override
    public void clearReferences() {
        // The superclass cleanup runs before the event subscription is disposed.
        super.clearReferences();
        // The check skips a container that onAttach never created or that is already disposed. In
        // the already-disposed case the field is left non-null.
        if ( loginStatusDisposable != null && !loginStatusDisposable.isDisposed()) {
            loginStatusDisposable.dispose();
            loginStatusDisposable = null;
        }
    }
}
