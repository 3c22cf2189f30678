package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.view.InvoiceView;

import javax.inject.Inject;

import io.reactivex.Scheduler;

/**
 * view and lifecycle are public fields that must be set before any load, because
 * loadStarCoinRecord dereferences lifecycle at once.
 */
public final class StarCoinRecordPresenter {
    private final ApiService apiService;
    private final ActivityTracker activityTracker;
    private final Scheduler mainScheduler;
    private final UserManager userManager;
    private final AppConfig config;
    public InvoiceView view;
    public LifecycleProvider<ActivityEvent> lifecycle;
    public int page = 1;

    @Inject StarCoinRecordPresenter(ApiService apiService, AppConfig appConfig, ActivityTracker activityTracker, @MainScheduler Scheduler mainScheduler, UserManager userManager) {
        this.apiService = apiService;
        this.activityTracker = activityTracker;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        config = appConfig;
    }

    public final void reset() {
        // Returns to the first page and reloads it, which makes the record consumer take the page
        // 1 path.
        page = 1;
        loadStarCoinRecord(page);
    }

    /**
     * Does not change page, so callers advance it themselves. Results are bound to the activity's
     * DESTROY event and delivered on mainScheduler.
     */
    public final void loadStarCoinRecord(int pageNumber) {
        apiService.getStarCoinRecord(pageNumber).compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(mainScheduler)
                .subscribe(new StarCoinRecordConsumer(this, pageNumber), ErrorHandler.create(new StarCoinErrorConsumer(this))::handle);
    }
}
