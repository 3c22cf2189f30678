package com.evvera.cs.presenter;

import android.graphics.drawable.Drawable;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.view.AuthPhoneView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Big flow phone authorisation: the same operator check as VerificationCodePresenter (encrypted
 * service password, polled verdict, optional SMS code) for the big activation steps.
 */
public final class VerificationPresenter extends LifeCyclePresenter<AuthPhoneView> {

    final ApiService apiService;
    final AppConfig appConfig;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;

    /** Sent with the tracked events of this step. */
    public Map<String, String> params = new HashMap<>();

    /** Channel logged with the code-input duration. */
    public String channel = "big_auth_phone";

    /** The last SMS code sent, sent again by "resend". */
    public CharSequence lastInput;

    @Inject
    VerificationPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                          UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    public String getOperatorName() {
        OperatorInfo card = userManager == null ? null : userManager.getCard();
        return card == null || card.operators == null ? "" : card.operators;
    }

    public Drawable getOperatorLogo() {
        return VerificationCodePresenter.operatorLogo(getOperatorName());
    }

    /** Tap on the operator row: explains how to get the service password. */
    public void hideProgress() {
        view.showOperatorServiceDialog();
    }

    /** Uploads the service password. */
    public void authPhone(CharSequence password) {
        if (view.isActive()) {
            return;
        }
        view.setNextEnabled(false);
        upload(password == null ? "" : password.toString(), "运营商认证中...", false);
    }

    /** Uploads the SMS code the operator sent; resend passes the last code again. */
    public void verify(CharSequence code) {
        if (view.isActive()) {
            return;
        }
        if (code == null || code.length() == 0) {
            view.showMessageText(Toast.LENGTH_LONG, "请输入验证码");
            return;
        }
        lastInput = code;
        upload(code.toString(), "验证中...", true);
    }

    public void submitCode(CharSequence code) {
        verify(code);
    }

    private void upload(String value, String loadingText, boolean isCode) {
        Observable.defer(() -> apiService.uploadOperatorServicePassword(
                        android.util.Base64.encodeToString(com.evvera.cs.utils.crypto.AmountFormatter2.encrypt(
                                value.getBytes(), appConfig.getSignature()), android.util.Base64.NO_WRAP)))
                .subscribeOn(Schedulers.io())
                .flatMap(ignored -> apiService.getOperatorVerifyResult()
                        .flatMap(VerifyResultChecker.INSTANCE)
                        .retryWhen(RetryHandlerFactory.INSTANCE))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer(loadingText))
                .subscribe(response -> onVerifyResult((ApiResponse<ActivationStatus>) response),
                        ErrorHandler.create(error -> {
                            if (isCode) {
                                view.clearVerifyCodeInput();
                            } else {
                                view.setNextEnabled(true);
                            }
                            view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                        })::handle);
    }

    /** "sms": the operator sent a code, so the code page opens; otherwise the phone is done. */
    void onVerifyResult(ApiResponse<ActivationStatus> response) {
        String status = response.data == null ? null : response.data.status;
        if ("sms".equals(status)) {
            view.showVerificationCode();
        } else {
            view.popVerificationCode();
            view.proceedNextStep();
        }
    }
}
