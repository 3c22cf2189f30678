/*
 * Backs a job information form. loadAddressData gives province data to a caller's consumer,
 * reusing a weakly held PlanGroups while it is still alive and otherwise fetching through the
 * ProvinceService cache wrapped around ApiService.getProvinces. submitJobInfo checks the fields in
 * a fixed order, shows the first failure as a long toast, then uploads and, through
 * JobInfoSubmitConsumer, confirms and dismisses the dialog. trackParams goes with both statistics
 * events.
 */
package com.evvera.cs.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.PlanGroups;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.view.AlertView;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.rx_cache2.EvictProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;
import android.widget.Toast;

public final class JobInfoPresenter extends LifeCyclePresenter<AlertView> {
  public final UserManager userManager;
  /**
   * Filled by ProvinceListMapper; because the reference is weak, the garbage collector may clear
   * it at any time, and the next load then goes back to the provider.
   */
  WeakReference<PlanGroups> cachedProvinces;
  private final Scheduler mainScheduler;
  private final ProvinceService cacheProviders;
  private final ApiService apiService;
  private final SessionState accountService;
  private final AppConfig appConfig;
  /**
   * Shared params sent with the duration and submit events; callers fill it before those events
   * fire.
   */
  public Map<String, String> trackParams = new HashMap<>();

  /** Source logged with the picker events of this step. */
  public String channel = "big_base_info";

  @Inject JobInfoPresenter(ApiService apiService, ProvinceService cacheProviders,
          @MainScheduler Scheduler mainScheduler, UserManager userManager, SessionState accountService,
          AppConfig appConfig) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.cacheProviders = cacheProviders;
    this.userManager = userManager;
    this.accountService = accountService;
    this.appConfig = appConfig;
  }

  /**
   * The duration t is passed on unchanged under a fixed event id.
   */
  public final void reportInputDuration(long t) {
    StatisticsManager.trackDurationWithParams("1000037", t, trackParams);
  }

  public final void loadAddressData(@NonNull Consumer<PlanGroups> observer) {
    // Reuses the last loaded provinces while they are still referenced
    if (cachedProvinces != null && cachedProvinces.get() != null) {
      try {
        observer.accept(cachedProvinces.get());
      } catch (Exception e) {
        Timber.d(e);
      }
    } else if (!view.isActive()) {
      // EvictProvider(false) asks the cache layer not to evict, so stored provinces may be served;
      // an empty list emits nothing and the observer is then never called. The request and the
      // mapping run on the io scheduler, and results arrive on the main scheduler.
      cacheProviders.getProvinces(
              apiService.getProvinces().flatMap(response -> (io.reactivex.Observable<java.util.List<com.evvera.cs.model.Province>>)
                      EmptyListFilter.INSTANCE.apply(response.data)), new EvictProvider(false))
              .map(new ProvinceListMapper(this))
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
              .observeOn(mainScheduler)
              .compose(loadingTransformer("准备数据中..."))
              .subscribe(observer, ErrorHandler.create()::handle);
    }
  }

  /**
   * Checks run in order and stop at the first failure: a company name "ABC" of three characters is
   * rejected even when position, education and income are filled. industry is not checked.
   */
  public final void submitJobInfo(CharSequence position, CharSequence identity, CharSequence name,
          CharSequence industry, CharSequence address, CharSequence tel, CharSequence incomes,
          CharSequence qq) {
    if (!view.isActive()) {
      if (TextUtils.isEmpty(position)) {
        view.showMessageText(Toast.LENGTH_LONG, "请填写职位");
      } else if (TextUtils.isEmpty(identity)) {
        view.showMessageText(Toast.LENGTH_LONG, "请填写学历");
      } else if (TextUtils.isEmpty(incomes)) {
        view.showMessageText(Toast.LENGTH_LONG, "请选择收入");
      } else if (TextUtils.isEmpty(name) || name.length() < 4) {
        view.showMessageText(Toast.LENGTH_LONG, "单位名称不能少于四个字");
      } else if (TextUtils.isEmpty(address) || address.length() < 4) {
        view.showMessageText(Toast.LENGTH_LONG, "单位地址不能少于四个字");
      } else if (!RegexUtils.matches("^0\\d{2,3}[- ]?\\d{7,8}", tel)) {
        view.showMessageText(Toast.LENGTH_LONG, "单位电话格式不正确");
      } else if (TextUtils.isEmpty(qq) || !RegexUtils.matches("[1-9][0-9]{4,15}", qq)) {
        view.showMessageText(Toast.LENGTH_LONG, "QQ格式不正确");
      } else {
        // Tracked before the upload starts, so it counts even when the upload then fails.
        StatisticsManager.trackEventWithParams("1000039", trackParams);

        apiService.uploadJobInfo(String.valueOf(position), String.valueOf(identity), String.valueOf(name),
                String.valueOf(industry), String.valueOf(address), String.valueOf(tel), String.valueOf(incomes),
                String.valueOf(qq))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("确认工作信息中"))
                .subscribe(new JobInfoSubmitConsumer(this), ErrorHandler.create()::handle);
      }
    }
  }

  /**
   * Called by JobInfoSubmitConsumer for any emitted response; its content is not inspected.
   */
  final void onSubmitSuccess() throws Exception {
    view.onAlertConfirm();
    view.dismissDialog();
  }
}
