package com.evvera.cs.presenter;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.view.RefreshView;

import io.reactivex.Scheduler;
import javax.inject.Inject;

/**
 * Presenter that forwards refresh state changes to a RefreshView.
 */
public final class WithdrawOverPresenter extends BasePresenter<RefreshView> {

  public boolean loaded = false;

  private ApiService apiService;
  private UserManager userManager;
  private Scheduler mainScheduler;

  @Inject
  WithdrawOverPresenter(ApiService apiService, UserManager userManager, @MainScheduler Scheduler mainScheduler) {
    this.apiService = apiService;
    this.userManager = userManager;
    this.mainScheduler = mainScheduler;
  }

  /**
   * super.onAttach must run first because the view is not usable until it has been attached.
   */
  @Override public void onAttach(RefreshView refreshView) {
    super.onAttach(refreshView);
    view.onRefreshEnd();
  }

  public void refreshView() {
    view.onRefreshStart();
  }

  /**
   * Reports the end of progress to the view through its refresh-error callback.
   */
  public void dismissProgress() {
    view.onRefreshError();
  }

}
