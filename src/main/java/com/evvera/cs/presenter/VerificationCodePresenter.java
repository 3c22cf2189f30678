package com.evvera.cs.presenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.view.VerificationCodeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Small flow phone authorisation: uploads the operator service password (encrypted with the app
 * signature), polls the operator's verdict, asks for the SMS code when the operator sends one and
 * hands over to the next activation step once the phone is authorised.
 */
public final class VerificationCodePresenter extends LifeCyclePresenter<VerificationCodeView> {

    final ApiService apiService;
    final AppConfig appConfig;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;

    /** Sent with every tracked event of this step. */
    public Map<String, String> eventParams = new HashMap<>();

    /** Page name logged with the code-input duration. */
    public String pageSource = "small_auth_phone";

    /** The last SMS code sent, sent again by "resend". */
    public CharSequence pendingCode;

    /** The SMS code being uploaded; UploadSecretCallable encrypts it. */
    String phone;

    @Inject
    VerificationCodePresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                              UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    /** Operator name of the user's phone number, empty while unknown. */
    public String getOperatorName() {
        OperatorInfo card = userManager == null ? null : userManager.getCard();
        return card == null || card.operators == null ? "" : card.operators;
    }

    /** A mark in the operator's colour. */
    public Drawable getOperatorLogo() {
        return operatorLogo(getOperatorName());
    }

    static Drawable operatorLogo(String operator) {
        if ("联通".equals(operator)) {
            return new ColorDrawable(Color.rgb(0xe6, 0x00, 0x27));
        } else if ("电信".equals(operator)) {
            return new ColorDrawable(Color.rgb(0x00, 0x5b, 0xac));
        }
        return new ColorDrawable(Color.rgb(0x00, 0x93, 0xdd));
    }

    /** Tap on the operator row: explains how to get the service password. */
    public void onCountDownFinished() {
        view.showServicePasswordDialog();
    }

    /** Uploads the service password typed on the first page. */
    public void verifyPhone(CharSequence password) {
        if (view.isActive()) {
            return;
        }
        StatisticsManager.trackEventWithParams("1000042", eventParams);
        pendingCode = null;
        Observable.defer(new EncryptPasswordCallable(this, password == null ? null : password.toString()))
                .subscribeOn(Schedulers.io())
                .compose(new PasswordUploadTransformer(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("运营商认证中..."))
                .subscribe(response -> onVerifyResult((ApiResponse<ActivationStatus>) response),
                        ErrorHandler.create(error -> {
                            view.setSubmitEnabled(true);
                            view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                        })::handle);
    }

    /** Uploads the SMS code the operator sent; resend passes the last code again. */
    public void verifyCode(CharSequence code) {
        if (view.isActive()) {
            return;
        }
        if (code == null || code.length() == 0) {
            view.showMessageText(Toast.LENGTH_LONG, "请输入验证码");
            return;
        }
        pendingCode = code;
        phone = code.toString();
        Observable.defer(new UploadSecretCallable(this))
                .subscribeOn(Schedulers.io())
                .compose(new PasswordUploadTransformer(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("验证中..."))
                .subscribe(response -> onVerifyResult((ApiResponse<ActivationStatus>) response),
                        ErrorHandler.create(error -> {
                            view.clearVerifyCodeInput();
                            view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                        })::handle);
    }

    /** "sms": the operator sent a code, so the code page opens; otherwise the phone is done. */
    void onVerifyResult(ApiResponse<ActivationStatus> response) {
        String status = response.data == null ? null : response.data.status;
        if ("sms".equals(status)) {
            view.showVerifyCodeFragment();
        } else {
            view.onVerificationBack();
            view.handleNextStep();
        }
    }
}
