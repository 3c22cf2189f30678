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
import com.evvera.cs.view.ResultView;

import timber.log.Timber;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.EvictProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Form presenter for company details. The province list is held only through a weak reference, so
 * it can be collected and reloaded.
 */
public final class CompanyInfoPresenter extends LifeCyclePresenter<ResultView> {
    /**
     * Sent with the submit event; callers fill it before submitting.
     */
    public Map<String, String> analyticsParams = new HashMap();
    private final ApiService apiService;
    private final Scheduler mainScheduler;
    WeakReference<PlanGroups> provincesRef;
    private final ProvinceService repository;
    public final UserManager userManager;
    private final SessionState sessionState;
    private final AppConfig appConfig;

    @Inject
    CompanyInfoPresenter(ApiService apiService, ProvinceService provinceService, @MainScheduler Scheduler mainScheduler, UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.repository = provinceService;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    /**
     * A null argument throws NullPointerException on unboxing.
     */
    public static void logLongEvent(Long l) {
        StatisticsManager.trackDuration("1000037", l.longValue());
    }

    // Uses the cached provinces if still referenced, else loads them
    public final void loadProvinces(@NonNull Consumer<PlanGroups> consumer) {
        // provincesRef is set by ProvinceMapper. The list can be collected at any time, so both
        // null cases reload.
        if (this.provincesRef == null || this.provincesRef.get() == null) {
            // A load starts only when the view reports not active; otherwise the consumer is never
            // called.
            if (!((ResultView) this.view).isActive()) {
                // A null or empty server list ends without emitting, so the consumer is not
                // called. EvictProvider(false) keeps any cached copy, and the subscription ends at
                // DESTROY_VIEW.
                this.repository.getProvinces(this.apiService.getProvinces().flatMap(NonEmptyListFilter.INSTANCE), new EvictProvider(false)).map(new ProvinceMapper(this)).subscribeOn(Schedulers.io()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).compose(loadingTransformer("准备数据中...")).subscribe(consumer, ErrorHandler.create()::handle);
                return;
            }
            return;
        }
        // Consumer errors on the cached path are logged, not rethrown.
        try {
            consumer.accept(this.provincesRef.get());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Checks run in order and only the first failing message is shown. companyArea is never
     * checked, and a name or address shorter than four characters gets the same message.
     */
    public final void submitCompanyInfo(CharSequence position, CharSequence education, CharSequence companyName, CharSequence companyArea, CharSequence companyAddress, CharSequence companyPhone, CharSequence income, CharSequence qq) {
        if (!((ResultView) this.view).isActive()) {
            // As in loadProvinces, nothing happens while the view reports active.
            if (TextUtils.isEmpty(position)) {
                ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, "请填写职位");
            } else if (TextUtils.isEmpty(education)) {
                ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, "请填写学历");
            } else if (TextUtils.isEmpty(income)) {
                ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, "请选择收入");
            } else if (TextUtils.isEmpty(companyName) || companyName.length() < 4 || TextUtils.isEmpty(companyAddress) || companyAddress.length() < 4) {
                ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, "单位名称不能少于四个字");
            } else if (!RegexUtils.matches("^0\\d{2,3}[- ]?\\d{7,8}", companyPhone)) {
                ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, "单位电话格式不正确");
            } else if (!RegexUtils.matches("[1-9][0-9]{4,15}", qq)) {
                ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, "QQ格式不正确");
            } else {
                // Tracked and flushed before the request, so the event is sent even when the
                // request fails.
                StatisticsManager.trackEventWithParams("1000132", this.analyticsParams);
                StatisticsManager.flush();
                // String.valueOf turns a null companyArea into the text "null". Success runs
                // finishSubmit, and an error shows its message.
                this.apiService.reportUserInfo(String.valueOf(position), String.valueOf(education), String.valueOf(companyName), String.valueOf(companyArea), String.valueOf(companyAddress), String.valueOf(companyPhone), String.valueOf(income), String.valueOf(qq)).compose(loadingTransformer("数据保存中...")).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).subscribe(new ReportSuccessConsumer(this), ErrorHandler.create(error -> ((ResultView) this.view).showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle);
            }
        }
    }

    /**
     * Runs on a successful report. The view gets the empty result before the dialog is dismissed.
     */
    final void finishSubmit() throws Exception {
        ((ResultView) this.view).onResultEmpty();
        ((ResultView) this.view).dismissDialog();
    }
}
