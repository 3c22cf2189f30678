package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.view.TransferView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * view and lifecycleProvider are public and must be set before loadPage. A null lifecycleProvider
 * throws at once, and a null view throws when a result arrives.
 */
public final class CreditCoinRecordPresenter {
    private final ApiService apiService;
    private final ActivityTracker coreService;
    private final Scheduler mainScheduler;
    private final UserManager userManager;
    private final AppConfig appConfig;
    public TransferView view;
    public LifecycleProvider<ActivityEvent> lifecycleProvider;
    public int pageIndex = 1;

    @Inject
    CreditCoinRecordPresenter(ApiService apiService, AppConfig appConfig, ActivityTracker coreService, @MainScheduler Scheduler mainScheduler, UserManager userManager) {
        this.apiService = apiService;
        this.coreService = coreService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.appConfig = appConfig;
    }

    /**
     * Page 1 routes its result through showTransferLoan rather than the method used for later
     * pages.
     */
    public final void reset() {
        this.pageIndex = 1;
        this.loadPage(this.pageIndex);
    }

    public final void loadPage(int pageIndex) {
        // Each request gets its own page number, so its result is routed by the requested page.
        // Callbacks run on the main scheduler.
        this.apiService.getReceivedCreditCoinInfos(pageIndex).compose(this.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(this.mainScheduler).subscribe(new ReceivedCreditAcceptConsumer(this, pageIndex), ErrorHandler.create(new ReceivedCreditErrorConsumer(this))::handle);
    }
}
