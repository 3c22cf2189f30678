/*
 * Holds the injected API service, config, tracker, main scheduler and user manager. It reacts to a
 * logout result by calling the view's onAttach and then, only when the result is true, onTagEmpty.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.view.TagView;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class ConfirmPresenter extends LifeCyclePresenter<TagView> {
    public final Scheduler mainScheduler;
    private final ApiService api;
    public final UserManager userManager;
    private final ActivityTracker helper;
    private final AppConfig config;

    @Inject ConfirmPresenter(ApiService apiService, AppConfig appConfig, ActivityTracker activityTracker, @MainScheduler Scheduler scheduler, UserManager userManager) {
        api = apiService;
        helper = activityTracker;
        this.mainScheduler = scheduler;
        this.userManager = userManager;
        config = appConfig;
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException after onAttach has
     * already run.
     */
    public final void onLogoutResult(Boolean bool) throws Exception {
        view.onAttach();
        if (bool) {
            view.onTagEmpty();
        }
    }

    /**
     * Makes only the view.onAttach call, the same call onLogoutResult makes before its check.
     */
    final void dismissLoading() throws Exception {
        view.onAttach();
    }
}
