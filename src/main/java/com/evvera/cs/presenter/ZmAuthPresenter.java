/*
 * Requests an authorization through ApiService and reports the outcome to a menu view: success
 * calls onMenuEmpty, while a failed response or an error shows its message through showMenuItem.
 * putUserId adds the user name to trackParams. Nothing is requested while view.isActive() is true.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.view.MenuView;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class ZmAuthPresenter extends LifeCyclePresenter<MenuView> {
  private final ApiService apiService;
  private final Scheduler mainScheduler;
  private final UserManager userManager;
  private final SessionState accountService;
  private final AppConfig appConfig;
  private Map<String, String> trackParams = new HashMap<>();

  @Inject ZmAuthPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
          UserManager userManager, SessionState accountService, AppConfig appConfig) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
    this.accountService = accountService;
    this.appConfig = appConfig;
  }

  public final void putUserId() {
    // userManager comes from the constructor, so this check only matters when it is built with
    // null.
    if (userManager != null) {
      trackParams.put("user_id", userManager.getName());
    }
  }

  public final void requestAuth() {
    if (!view.isActive()) {
      // Here the loading transformer is applied before observeOn and the lifecycle binding, the
      // reverse of the other presenters, and the success path also hides the loading view itself.
      apiService.getBigZmAuth()
              .compose(loadingTransformer("授权中..."))
              .observeOn(mainScheduler)
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .subscribe(response -> {
                view.hideLoading();
                if (response.isSuccess()) {
                  view.onMenuEmpty();
                } else {
                  view.showMenuItem(response.message);
                }
              }, ErrorHandler.create(ex -> view.showMenuItem(ex.getMessage()))::handle);
    }
  }
}
