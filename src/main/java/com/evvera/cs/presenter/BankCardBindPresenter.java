/*
 * Drives the card-binding screen: it sends an SMS code for a card number, runs a resend countdown,
 * uploads the card number with the code, and asks for camera permission before a card scan. Each
 * stream is bound to the fragment's DESTROY_VIEW event and delivers on mainScheduler before it
 * touches the view. countDownDisposable is the shared state: while it is live,
 * sendVerificationCode does nothing, and both a submit response and a submit error dispose it.
 * cardInfo, filled by BankCardInfoConsumer, decides whether READ_SMS is requested before the code
 * is sent.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.SmsSupportBanks;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.view.CardView2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;

public final class BankCardBindPresenter extends LifeCyclePresenter<CardView2> {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    public final UserManager userManager;
    public Disposable disposable;
    final SessionState authRepository;
    private final ProvinceService localStore;
    private final AppConfig appConfig;
    /**
     * Bank SMS support data written by BankCardInfoConsumer. While it is null, or when smsStatus
     * is "none", sendVerificationCode skips the READ_SMS request and goes straight to sending the
     * code.
     */
    SmsSupportBanks cardInfo;
    /**
     * Subscription of the running code countdown. A non-null, undisposed value blocks new code
     * requests in sendVerificationCode.
     */
    private Disposable countDownDisposable;

    /**
     * Sent as the parameters of the tracking event logged on each submit. Nothing in this class
     * adds entries to it.
     */
    public Map<String, String> requestParams = new HashMap<>();

    /** Source logged with the input durations of this step. */
    public String trackingSource = "big_bank_card";

    /**
     * Dagger builds this through BankCardBindPresenterFactory, which passes the providers' values
     * in this constructor order.
     */
    @Inject
    BankCardBindPresenter(
            ApiService apiService,
            ProvinceService localStore,
            @MainScheduler Scheduler mainScheduler,
            UserManager userManager,
            SessionState authRepository,
            AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.localStore = localStore;
        this.userManager = userManager;
        this.authRepository = authRepository;
        this.appConfig = appConfig;
    }

    /**
     * Sets the card flag and shows the error message as a long toast. It leaves the countdown
     * running.
     */
    public final void handleVerifyError(ApiException throwable) throws Exception {
        view.setCardFlag(true);
        view.showMessageText(Toast.LENGTH_LONG, throwable.getMessage());
    }

    /**
     * Uploads the card number and the code as strings, so a null CharSequence is sent as "null".
     * The response chooses submitCard or clearCard by its success flag. Errors go through
     * VerifyErrorConsumer, which stops the countdown and clears the card.
     */
    public final void submitBankCard(CharSequence cardNum, CharSequence vCode) {
        // Runs only when view.isActive() returns false; otherwise the call is dropped with no
        // feedback.
        if (!view.isActive()) {
            StatisticsManager.trackEventWithParams("1000016", requestParams);
            apiService
                    .uploadBankCardInfo(String.valueOf(cardNum), String.valueOf(vCode))
                    .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(loadingTransformer("正在验证银行卡信息"))
                    .subscribe(
                            response -> {
                                // Any response ends the resend countdown, so a new code can be
                                // requested afterwards.
                                if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
                                    countDownDisposable.dispose();
                                }
                                if (response.isSuccess()) {
                                    view.submitCard();
                                } else {
                                    view.clearCard();
                                }
                            },
                            ErrorHandler.create(new VerifyErrorConsumer(this))::handle
                    );
        }
    }

    /**
     * Checks run in this order. A live countdown only logs. An empty phone, an empty card number,
     * or a number shorter than six characters each show a message. Only a number of six or more
     * characters starts the request; for example "12345" stops at the length check, while "123456"
     * goes on.
     */
    public final void sendVerificationCode(String cardNumber) {
        if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
            Timber.i("during time count down");
        } else if (TextUtils.isEmpty(getPhone())) {
            view.showMessageText(Toast.LENGTH_LONG, "手机号码为空");
        } else if (!TextUtils.isEmpty(cardNumber)) {
            if (cardNumber.length() < 6) {
                view.showMessageText(Toast.LENGTH_LONG, " 请输入正确的银行卡号");
            } else {
                // Asks for the SMS permission when the bank supports SMS, then sends the code and counts down 60 seconds
                countDownDisposable = Observable.defer(() -> null != cardInfo && !"none".equals(cardInfo.smsStatus)
                        ? "notice".equals(cardInfo.smsStatus)
                        ? view.showCardRes(R.string.permission_sms_denied, new String[]{"android.permission.READ_SMS"})
                        .flatMap(new SmsPermissionGate(this))
                        : view.showCardRes(R.string.permission_sms_denied, new String[]{"android.permission.READ_SMS"})
                        .flatMap(aBoolean -> {
                            Observable<Boolean> result;
                            // A denied permission gives an empty stream, so no code is requested
                            // and no countdown starts.
                            if (aBoolean) {
                                result = authRepository.isLoggedIn();
                            } else {
                                view.resetCard();
                                result = Observable.empty();
                            }
                            return result;
                        })
                        : Observable.just(true)
                ).flatMap(new SendVerificationCodeFunction(this, cardNumber))
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .flatMap(CountDownIntervalFactory.INSTANCE)
                        .map(SecondsRemainingMapper.INSTANCE)
                        .take(61)
                        .observeOn(mainScheduler)
                        .doFinally(() -> {
                            // The stream can end through DESTROY_VIEW after the view is gone, so
                            // the dialog is dismissed only while still attached.
                            if (attached) {
                                view.dismissDialog();
                            }
                        })
                        .subscribe(
                                integer -> view.setCardStep((Integer) integer),
                                ErrorHandler.create()::handle
                        );
            }
        } else {
            view.showMessageText(Toast.LENGTH_LONG, " 请输入银行卡号");
        }
    }

    /**
     * Requests the camera permission. A grant calls view.onCardDone, and a denial shows a text
     * instead. Like submitBankCard, it acts only when view.isActive() returns false.
     */
    public final void onBankCardClick() {
        if (!view.isActive()) {
            Observable.defer(() ->
                    view.showCardRes(R.string.permission_camera_denied, new String[]{"android.permission.CAMERA"})
                            .flatMap(aBoolean ->
                                    Observable.just(aBoolean))
            )
                    .observeOn(mainScheduler)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            view.onCardDone();
                        } else {
                            view.setCardText("扫描银行卡需要开启照相机权限！");
                        }
                    });
        }
    }

    public final String getPhone() {
        UserInfo bank = userManager.getBank();
        // A missing bank record gives an empty string, which sendVerificationCode reports as a
        // missing phone number.
        return bank != null ? bank.mobile : "";
    }

    /**
     * Clears the flag that handleVerifyError sets and shows loading.
     */
    public final void resetVerifyState() {
        view.setCardFlag(false);
        view.showCardLoading();
    }

    /**
     * Reached through VerifyErrorConsumer when the upload fails. Disposing first stops the
     * countdown before the card is cleared.
     */
    final void cancelCountDown() throws Exception {
        if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        view.clearCard();
    }

    /**
     * Reached through CardNumberCheckConsumer. It clears the flag that handleVerifyError sets.
     */
    final void stopLoading() throws Exception {
        view.setCardFlag(false);
    }
}
