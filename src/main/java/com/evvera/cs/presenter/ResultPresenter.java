/*
 * Holds the injected API service, main scheduler, user manager, session state and config for a
 * presenter bound to an EmptyView. It defines no operations of its own, so any behavior comes from
 * LifeCyclePresenter.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.view.EmptyView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Scheduler;
import javax.inject.Inject;

public final class ResultPresenter extends LifeCyclePresenter<EmptyView> {

  public Map<String, String> cache = new HashMap<>();
  private final ApiService apiService;
  private final Scheduler scheduler;
  public final UserManager userManager;
  private final SessionState ocrService;
  private final AppConfig appConfig;

  @Inject
  ResultPresenter(ApiService apiService, @MainScheduler Scheduler scheduler,
      UserManager userManager, SessionState ocrService, AppConfig appConfig) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.userManager = userManager;
    this.ocrService = ocrService;
    this.appConfig = appConfig;
  }
}
