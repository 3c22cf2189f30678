package com.evvera.cs.presenter;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.view.CountView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Big flow activation success: loads the user's line and shows the activated amount (cents).
 */
public final class CreditCashPresenter extends LifeCyclePresenter<CountView> {

    final ApiService apiService;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;
    private final AppConfig appConfig;

    /** Sent with the tracked events of this screen. */
    public Map<String, String> params = new HashMap<>();

    @Inject
    CreditCashPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                        UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    @Override
    public void onAttach(CountView view) {
        super.onAttach(view);
        apiService.getUserLimit()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("加载中..."))
                .subscribe(response -> {
                    CreditInfoResponse limit = response.data;
                    if (limit != null && limit.creditInfo != null) {
                        this.view.setCount(limit.creditInfo.available);
                    } else if (limit != null && limit.creditCashLine != null) {
                        this.view.setCount(limit.creditCashLine.creditAvailableAmount);
                    }
                }, ErrorHandler.create(error -> this.view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle);
    }
}
