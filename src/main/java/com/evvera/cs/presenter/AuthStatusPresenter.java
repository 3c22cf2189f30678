package com.evvera.cs.presenter;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.view.BaseView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Big flow limit task list: loads the server's activation steps (with the done state of each) for the list screen.
 */
public final class AuthStatusPresenter extends LifeCyclePresenter<BaseView> {

    final ApiService apiService;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;
    private final AppConfig appConfig;

    @Inject
    AuthStatusPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler, UserManager userManager,
            SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    /**
     * The steps, delivered on the main thread until the view is destroyed. A reply without data
     * ends with its message.
     */
    public Observable<ProductInfo> loadChallengeItems() {
        return apiService.getActiveLimitIndicator()
                .flatMap(response -> response.data != null
                        ? Observable.just(response.data)
                        : Observable.<ProductInfo>error(new com.evvera.cs.error.ApiException(response.message)))
                .compose(this.<ProductInfo>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(this.<ProductInfo>loadingTransformer("加载中..."));
    }
}
