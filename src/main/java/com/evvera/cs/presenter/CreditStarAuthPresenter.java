/*
 * Checks a name, an ID card number and a phone number in that order and shows a long toast for the
 * first one that fails. When all pass, it opens credit auth on the server, then reloads the
 * profile before telling the view that auth succeeded.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.view.StatusView;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import android.widget.Toast;

public final class CreditStarAuthPresenter extends LifeCyclePresenter<StatusView> {
    private final ApiService api;
    final UserManager userManager;
    private final Scheduler scheduler;
    private final AppConfig config;
    private final ActivityTracker helper;

    @Inject CreditStarAuthPresenter(ApiService apiService, AppConfig appConfig, ActivityTracker activityTracker, @MainScheduler Scheduler scheduler, UserManager userManager) {
        api = apiService;
        helper = activityTracker;
        this.scheduler = scheduler;
        this.userManager = userManager;
        config = appConfig;
    }

    public final void openCreditStarAuth(CharSequence name, CharSequence idCardNumber, CharSequence phoneNumber) {
        if (!view.isActive()) {
            // The checks stop at the first failure. An ID number passes if it is 18 characters
            // ending in a digit or X, or 15 digits; both forms carry two-digit month and day
            // fields.
            if (TextUtils.isEmpty(name)) {
                view.showMessageText(Toast.LENGTH_LONG, "请输入姓名");
            } else if (RegexUtils.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idCardNumber) || RegexUtils.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idCardNumber)) {
                // The phone must be exactly 11 digits starting with 1: 12345678901 passes, while
                // 1234567890 (10 digits) fails.
                if (RegexUtils.matches("^[1]\\d{10}$", phoneNumber)) {
                    // The profile load starts only after the auth call succeeds. Errors from
                    // either step go to ErrorHandler, whose callback here calls onAttach and shows
                    // the exception message.
                    api.openCreditStarAuth(String.valueOf(name), String.valueOf(idCardNumber)).flatMap(new AuthStepFunction(this)).compose(bindLifecycle(FragmentEvent.DESTROY_VIEW)).observeOn(scheduler).compose(loadingTransformer("开通中...")).subscribe(new AuthSuccessConsumer(this), ErrorHandler.create(apiException -> {
                        view.onAttach();
                        view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                    })::handle);
                } else {
                    view.showMessageText(Toast.LENGTH_LONG, "无效的手机号码");
                }
            } else {
                view.showMessageText(Toast.LENGTH_LONG, "请输入有效的身份证号码");
            }
        }
    }

    final void onAuthSuccess() throws Exception {
        view.onAttach();
        view.onStatusEmpty();
    }
}
