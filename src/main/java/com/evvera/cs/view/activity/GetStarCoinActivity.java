/*
 * Shows the user's power text and two four-column grids of star-coin tasks, reloading tasks and
 * power notice on every resume. The injected presenter is bound and attached in onCreate and is
 * cleared, detached and dropped in onDestroy. It calls back showRepayment with the task lists and
 * showBillItems with reward entries. showBill routes one task by its action, url and type to a
 * native screen, a daily check-in request, an award fetch for an installed app, or a web page.
 * onRefresh reloads only the task list.
 */
package com.evvera.cs.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.R;
import com.evvera.cs.adapter.StarTaskAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.ActivityGetStarCoinBinding;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.NameValue;
import com.evvera.cs.model.PowerTask;
import com.evvera.cs.model.RegularOtherList;
import com.evvera.cs.model.TaskInfo;
import com.evvera.cs.presenter.RefreshOnCompleteConsumer;
import com.evvera.cs.presenter.GetStarCoinPresenter;
import com.evvera.cs.utils.android.AppInfoUtils;
import com.evvera.cs.utils.android.window.WindowUtils;
import com.evvera.cs.view.OrderView;
import com.evvera.cs.view.widget.dialog.StarCoinDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetStarCoinActivity extends BaseActivity implements OrderView {
    @Inject
    Navigator router;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;
    @Inject
    GetStarCoinPresenter presenter;

    ActivityGetStarCoinBinding binding;

    StarTaskAdapter awardAdapter;
    StarTaskAdapter bonusAdapter;

    TaskInfo selectedTask;
    /**
     * Kept so that showBillItems opens no second reward dialog while one is still added.
     */
    StarCoinDialogFragment coinDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent.builder().appComponent(getAppComponent()).activityModule(createActivityDelegate()).build().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_star_coin);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowUtils.applyTranslucentStatus(getWindow());
        }

        // The presenter is bound, set up and attached in that order, and all three calls are
        // skipped if injection left it null.
        if (presenter != null) {
            presenter.bindView(this, this);
            presenter.setupView(this);
            presenter.attachView(this);
        }

        binding.backButton.setOnClickListener(new FinishOnClickListener(this));
        binding.getCoinButton.setOnClickListener(new GetStarCoinClickListener(this));
        binding.powerText.setOnClickListener(new GetStarCoinAltClickListener(this));

        // Both grids share the presenter, which each adapter receives.
        awardAdapter = new StarTaskAdapter(presenter);
        binding.awardList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.awardList.setAdapter(awardAdapter);

        bonusAdapter = new StarTaskAdapter(presenter);
        binding.bonusList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.bonusList.setAdapter(bonusAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Disposables are cleared and the view is detached before the reference is dropped.
            presenter.clearDisposables();
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (presenter != null) {
            // Runs on every resume, so coming back from any task page reloads both tasks and the
            // power notice.
            presenter.fetchStarCoinTasks();
            presenter.fetchPowerNotice();
        }
    }

    @Override
    public final void showRepayment(PowerTask repayment) {
        // A null task object leaves both sections as they were. Each section is hidden on its own
        // when its list is null or empty.
        if (repayment != null) {
            binding.powerText.setText(repayment.power);

            RegularOtherList regularOtherList = repayment.task;
            if (regularOtherList != null) {
                if (regularOtherList.regular != null && regularOtherList.regular.size() > 0) {
                    binding.awardLayout.setVisibility(View.VISIBLE);
                    awardAdapter.setItems(regularOtherList.regular);
                } else {
                    binding.awardLayout.setVisibility(View.GONE);
                }

                if (regularOtherList.other != null && regularOtherList.other.size() > 0) {
                    binding.bonusLayout.setVisibility(View.VISIBLE);
                    bonusAdapter.setItems(regularOtherList.other);
                } else {
                    binding.bonusLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void showBill(TaskInfo taskInfo) {
        selectedTask = taskInfo;
        // Routing order: a native task with an empty url goes by type to a screen or the check-in
        // call. A native download task checks whether its package is installed. Every other task
        // with a non-empty url opens that url with auth_info. For example, native plus daily_check
        // plus an empty url sends the check-in request.
        if ("native".equals(taskInfo.action)) {
            if (TextUtils.isEmpty(taskInfo.url)) {
                if ("invite_user".equals(taskInfo.type)) {
                    // 立即邀请
                    router.openCard(GetStarCoinActivity.this);
                } else if ("daily_check".equals(taskInfo.type)) {
                    // 每日签到
                    GetStarCoinPresenter starPowerPresenter = presenter;
                    // The check-in request lives until DESTROY and is observed on the main
                    // scheduler. Success goes to RefreshOnCompleteConsumer, and errors go through
                    // ErrorHandler to onPowerNoticeError.
                    starPowerPresenter.apiService.userDailyCheck().compose(starPowerPresenter.bindLifecycle(ActivityEvent.DESTROY))
                            .observeOn(starPowerPresenter.mainScheduler)
                            .subscribe(new RefreshOnCompleteConsumer(starPowerPresenter),
                                    ErrorHandler.create(error -> starPowerPresenter.onPowerNoticeError(error))::handle);
                } else if ("cash_loan".equals(taskInfo.type)) {
                    router.openRule(GetStarCoinActivity.this);
                } else if ("cash_repay".equals(taskInfo.type)) {
                    router.openRank(GetStarCoinActivity.this);
                }
            } else if ("download_xyf".equals(taskInfo.type)) {
                // If the package is already installed, the award is requested instead of opening
                // the url. Otherwise the url opens with request code 1001, while the second
                // download type uses 1002.
                if (AppInfoUtils.isAppInstalled(GetStarCoinActivity.this, "com.evvera.xyf")) {
                    presenter.fetchStarPowerAward(taskInfo.type);
                } else {
                    if (!TextUtils.isEmpty(taskInfo.url)) {
                        router.openUrlWithRequest(this, taskInfo.url, null, null, 1001);
                    }
                }
            } else if ("download_sfy".equals(taskInfo.type)) {
                if (AppInfoUtils.isAppInstalled(GetStarCoinActivity.this, "com.shoufuyou.sfy")) {
                    presenter.fetchStarPowerAward(taskInfo.type);
                } else {
                    if (!TextUtils.isEmpty(taskInfo.url)) {
                        router.openUrlWithRequest(this, taskInfo.url, null, null, 1002);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(taskInfo.url)) {
                    // The task's authInfo is sent under "auth_info" and may be null.
                    Map<String, String> params = new HashMap<>();
                    params.put("auth_info", taskInfo.authInfo);
                    router.openUrlWithParams(GetStarCoinActivity.this, taskInfo.url, params);
                }
            }
        } else {
            if (!TextUtils.isEmpty(taskInfo.url)) {
                Map<String, String> params = new HashMap<>();
                params.put("auth_info", taskInfo.authInfo);
                router.openUrlWithParams(GetStarCoinActivity.this, taskInfo.url, params);
            }
        }
    }

    @Override
    public final void showBillItems(List<NameValue> taskInfo) {
        // Only the first entry is shown, as a non-cancelable dialog, so it closes only through its
        // confirm listener.
        if (coinDialog == null || !coinDialog.isAdded()) {
            if (taskInfo != null && taskInfo.size() > 0) {
                NameValue nameValue = taskInfo.get(0);
                if (nameValue != null) {
                    StarCoinDialogFragment.StarCoinDialogBuilder builder = new StarCoinDialogFragment.StarCoinDialogBuilder(this);
                    builder.title = nameValue.name;
                    builder.type = "finish_task";
                    builder.starCount = nameValue.value;
                    builder.subtitle = getString(R.string.text_get_award_star_coin_tip);
                    coinDialog = (StarCoinDialogFragment) builder
                            .setConfirm(new StarCoinDialogDismissListener(this), getString(R.string.text_confirm)).build();
                    coinDialog.setCancelable(false);
                    coinDialog.show(getSupportFragmentManager(), "star");
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Reloads only the task list; the power notice is fetched in onResume, not here.
        presenter.fetchStarCoinTasks();
    }
}
