/*
 * Drives a coupon list screen from the user's profile state. onAttach loads the profile and
 * listens for login status events. A logout reloads the profile and a login dismisses the view's
 * dialog. Both subscriptions end at DESTROY_VIEW, and the event subscription is also held in
 * disposables so clearReferences can drop it. The banner callbacks show either a message or the
 * coupon list.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.bus.EventBus;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.event.LoginStatusChangedEvent;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.view.CouponListView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

public final class UserStatusPresenter extends LifeCyclePresenter<CouponListView> {
  public final ApiService apiService;

  private final AppConfig appConfig;

  private final ActivityTracker coreService;

  public final Scheduler mainScheduler;

  private final UserManager userManager;

  private Map<String, String> params = new HashMap<>();

  /**
   * Created fresh in each onAttach and nulled in clearReferences; it is null before the first
   * attach.
   */
  private CompositeDisposable disposables;

  @Inject
  UserStatusPresenter(
      ApiService apiService,
      AppConfig appConfig,
      ActivityTracker coreService,
      @MainScheduler Scheduler scheduler,
      UserManager userManager) {
    this.apiService = apiService;
    this.coreService = coreService;
    this.mainScheduler = scheduler;
    this.userManager = userManager;
    this.appConfig = appConfig;
  }

  public final void loadUserInfo() {
    // Success only calls hideLoading, so the loaded profile is not read here; failure also calls
    // onEmpty and shows the error text as a long toast.
    userManager.loadProfile()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(
                    new UserStatusRefreshConsumer(this), ErrorHandler.create(throwable -> {
          ((CouponListView) view).onEmpty();
          ((CouponListView) view).showMessageText(Toast.LENGTH_LONG, throwable.getMessage());
        })::accept);
  }

  @Override
  public void onAttach(CouponListView view) {
    super.onAttach((CouponListView) view);
    loadUserInfo();

    disposables = new CompositeDisposable();
    disposables.add(EventBus.observe(LoginStatusChangedEvent.class)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
            loginStatusChangedEvent -> {
              // Logged in: dismiss the dialog. Logged out: reload the profile, which ends with
              // onEmpty on the view.
              if (loginStatusChangedEvent.isLoggedIn()) {
                ((CouponListView) this.view).dismissDialog();
              } else {
                loadUserInfo();
              }
            },
            ErrorHandler.create()::accept));
  }

  final void hideLoading() throws Exception {
    ((CouponListView) view).onEmpty();
  }

  public void onBannerError(ApiException o) throws Exception {
    ((CouponListView) view).showMessageText(Toast.LENGTH_LONG, o.getMessage());
  }

  public void onBannerLoaded(ApiResponse r) throws Exception {
    // Shows the list only when data is non-null and non-empty; an empty or missing list leaves the
    // view as it was.
    if (r.data != null && ((List) r.data).size() > 0) {
      ((CouponListView) view).showCouponList((List) r.data);
    }
  }

  @Override
  public void clearReferences() {
    super.clearReferences();

    // The guard makes a second call, or a call before onAttach, do nothing.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
      disposables = null;
    }
  }
}
