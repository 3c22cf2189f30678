package com.evvera.cs.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.view.ReportView;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * view and lifecycleProvider are public and never set here. They must be assigned before a version
 * check shows a report, since VersionCheckConsumer calls view.showReport. eventParams starts empty.
 */
public final class StartupPresenter {
  public final ApiService apiService;

  public final Scheduler scheduler;

  final SessionState helper;

  public ReportView view;

  public final AppConfig appConfig;

  public LifecycleProvider<ActivityEvent> lifecycleProvider;

  public Context context;

  public Map<String, String> eventParams = new HashMap<>();

  @Inject
  StartupPresenter(
      Context context,
      ApiService apiService,
      AppConfig appConfig,
      @MainScheduler Scheduler scheduler,
      SessionState helper) {
    this.context = context;
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.helper = helper;
    this.appConfig = appConfig;
  }
}
