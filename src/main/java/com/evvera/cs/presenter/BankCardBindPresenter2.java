/*
 * Drives the bank-card binding form: uploading the card, requesting an SMS code with a 60-second
 * countdown, asking for SMS or camera permission, and placing a trial or season card order once
 * the upload succeeds. bindBankCard uploads the card; on success ConfirmBindConsumer calls
 * confirmOrder with the same number, and upload errors reach onCountdownError through
 * TimeoutErrorConsumer. requestSmsCode reads bankInfo, which BindInfoConsumer fills, to pick its
 * permission path, and keeps its running countdown in countdownDisposable, which confirmOrder
 * disposes. Each network stream is dropped at the fragment's DESTROY_VIEW event and reaches the
 * view on mainScheduler.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.model.SmsSupportBanks;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderRef;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.view.FormView;
import com.evvera.cs.viewmodel.PresenterItem;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.error.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import timber.log.Timber;
import android.widget.Toast;

public final class BankCardBindPresenter2 extends LifeCyclePresenter<FormView> {
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    public final UserManager userManager;
    public Disposable verifyDisposable;
    /**
     * Chooses confirmOrder's branch: null fills the card view model instead of ordering, a trial
     * product uses the trial endpoints, and anything else uses the season endpoints.
     */
    public ProductDetail cardOrder;
    final SessionState coreHelper;
    /**
     * Bind-bank info stored by BindInfoConsumer; a null value or an smsStatus of "none" lets
     * requestSmsCode skip the SMS permission prompt.
     */
    public SmsSupportBanks bankInfo;
    public Map<String, String> statParams = new HashMap();
    private final ProvinceService cardRepository;
    private final AppConfig appConfig;
    /**
     * Holds the running SMS countdown; while it is set and not disposed, requestSmsCode refuses to
     * send another code.
     */
    private Disposable countdownDisposable;
    /**
     * Created lazily by getCardVm and then reused.
     */
    private PresenterItem cardVm;

    @Inject
    BankCardBindPresenter2(ApiService apiService, ProvinceService cardRepository, @MainScheduler Scheduler mainScheduler, UserManager userManager, SessionState coreHelper, AppConfig appConfig) {
        this.apiService = apiService;
        this.cardRepository = cardRepository;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.coreHelper = coreHelper;
        this.appConfig = appConfig;
    }

    /**
     * Called through ConfirmBindConsumer after a successful upload, with the uploaded card number;
     * charSequence is only used when there is no cardOrder.
     */
    final void confirmOrder(CharSequence charSequence) throws Exception {
        // Stops any running SMS countdown so its ticks no longer reach the view and a later
        // requestSmsCode can start a new one.
        if (!(this.countdownDisposable == null || this.countdownDisposable.isDisposed())) {
            this.countdownDisposable.dispose();
        }
        if (this.cardOrder != null) {
            if (this.cardOrder.isTrial()) {
                // A trial order without a productId shows a failure toast and sends no request.
                if (this.cardOrder == null || TextUtils.isEmpty(this.cardOrder.productId)) {
                    this.view.showMessageText(Toast.LENGTH_LONG, "绑卡支付失败");
                } else {
                    // Runs two requests in sequence: the order result yields an order number,
                    // which is then used to fetch the order schedule. The first observeOn puts the
                    // flatMap's view call on the main scheduler.
                    this.apiService.getTrialCardOrderResult(this.cardOrder.productId, this.cardOrder.displayType).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).flatMap(new Function<ApiResponse<OrderRef>, Observable<ApiResponse<ProductOrderInfo>>>() {
                        @Override
                        public final Observable<ApiResponse<ProductOrderInfo>> apply(ApiResponse<OrderRef> apiResponse) {
                            OrderRef orderRef = apiResponse.data;
                            Observable<ApiResponse<ProductOrderInfo>> just;
                            // A failed response, missing data or an empty orderNumber shows a
                            // toast and returns an empty Observable, so the subscriber below
                            // receives nothing and the chain just completes.
                            if (!apiResponse.isSuccess() || orderRef == null || TextUtils.isEmpty(orderRef.orderNumber)) {
                                ((FormView) BankCardBindPresenter2.this.view).showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
                                just = Observable.empty();
                            } else {
                                just = BankCardBindPresenter2.this.apiService.getTrialCardOrderSchedule(orderRef.orderNumber);
                            }
                            return just;
                        }
                    }).observeOn(this.mainScheduler).subscribe(new Consumer<ApiResponse<ProductOrderInfo>>() {
                        @Override
                        public final void accept(ApiResponse<ProductOrderInfo> apiResponse) throws Exception {
                            // The schedule request may emit on another thread, so the second
                            // observeOn brings its result back before this runs. Success opens the
                            // order page tagged trial_card_success_page; failure shows the
                            // server's message.
                            ProductOrderInfo productOrderInfo = apiResponse.data;
                            if (!apiResponse.isSuccess() || productOrderInfo == null) {
                                ((FormView) BankCardBindPresenter2.this.view).showMessageText(Toast.LENGTH_LONG, apiResponse.message);
                                return;
                            }
                            ((FormView) BankCardBindPresenter2.this.view).showFormOrder(productOrderInfo, "trial_card_success_page");
                        }
                    }, ErrorHandler.create(new Consumer<ApiException>() {
                        @Override
                        public final void accept(ApiException apiException) throws Exception {
                            ((FormView) BankCardBindPresenter2.this.view).showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                        }
                    })::onError);
                }
            } else if (TextUtils.isEmpty(this.cardOrder.productId)) {
                // A season order with no productId stops here with a toast.
                this.view.showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
            } else {
                // Same flow as the trial branch, keyed by productId only. Its errors go to
                // ErrorHandler.create() rather than to a form message.
                this.apiService.getSeasonCardOrderResult(this.cardOrder.productId).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).flatMap(new Function<ApiResponse<OrderRef>, Observable<ApiResponse<ProductOrderInfo>>>() {
                    @Override
                    public final Observable<ApiResponse<ProductOrderInfo>> apply(ApiResponse<OrderRef> apiResponse) {
                        OrderRef orderRef = apiResponse.data;
                        Observable<ApiResponse<ProductOrderInfo>> just;
                        if (!apiResponse.isSuccess() || orderRef == null || TextUtils.isEmpty(orderRef.orderNumber)) {
                            ((FormView) BankCardBindPresenter2.this.view).showMessageText(Toast.LENGTH_LONG, "生成订单信息失败");
                            just = Observable.empty();
                        } else {
                            just = BankCardBindPresenter2.this.apiService.getSeasonCardOrderSchedule(orderRef.orderNumber);
                        }
                        return just;
                    }
                }).observeOn(this.mainScheduler).subscribe(new Consumer<ApiResponse<ProductOrderInfo>>() {
                    @Override
                    public final void accept(ApiResponse<ProductOrderInfo> apiResponse) throws Exception {
                        // Applies the same checks as the trial consumer, but tags the success page
                        // season_card_success_page.
                        ProductOrderInfo productOrderInfo = apiResponse.data;
                        if (!apiResponse.isSuccess() || productOrderInfo == null) {
                            ((FormView) BankCardBindPresenter2.this.view).showMessageText(Toast.LENGTH_LONG, apiResponse.message);
                            return;
                        }
                        ((FormView) BankCardBindPresenter2.this.view).showFormOrder(productOrderInfo, "season_card_success_page");
                    }
                }, ErrorHandler.create()::onError);
            }
        } else {
            // With no cardOrder, no order is placed: the card view model takes the entered number
            // as its hint and a fixed "0000" subtitle, then the form is cleared and hidden.
            PresenterItem cardVm = getCardVm();
            cardVm.hint = String.valueOf(charSequence);
            cardVm.subtitle = "0000";
            this.view.clearForm();
            this.view.hideForm();
        }
    }

    /**
     * Acts only when view.isActive() is false; otherwise the call does nothing.
     */
    public final void bindBankCard(CharSequence charSequence, CharSequence charSequence2) {
        if (!this.view.isActive()) {
            // The analytics event is tracked and flushed before the upload starts, so it is
            // recorded whether or not the upload succeeds.
            StatisticsManager.trackEvent("1000160");
            StatisticsManager.flush();
            // Success passes the same charSequence to confirmOrder through ConfirmBindConsumer. An
            // ApiException goes through TimeoutErrorConsumer to onCountdownError.
            this.apiService.uploadBankCardInfo(String.valueOf(charSequence), String.valueOf(charSequence2)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.mainScheduler).compose(loadingTransformer("正在验证银行卡信息")).subscribe(new ConfirmBindConsumer(this, charSequence), ErrorHandler.create(new TimeoutErrorConsumer(this))::onError);
        }
    }

    /**
     * Checks run in order and stop at the first failure: a countdown already running (only
     * logged), an empty phone from getPhone, an empty str, then a str shorter than 6 characters.
     * For example, "12345" is rejected and "123456" passes.
     */
    public final void requestSmsCode(String str) {
        if (this.countdownDisposable == null || this.countdownDisposable.isDisposed()) {
            if (TextUtils.isEmpty(getPhone())) {
                this.view.showMessageText(Toast.LENGTH_LONG, "手机号码为空");
            } else if (TextUtils.isEmpty(str)) {
                this.view.showMessageText(Toast.LENGTH_LONG, " 请输入银行卡号");
            } else if (str.length() < 6) {
                this.view.showMessageText(Toast.LENGTH_LONG, " 请输入正确的银行卡号");
            } else {
                // After the permission step, SmsCodeRequestFunction sends the code request. Each
                // response starts a one-second interval that is mapped to 60 minus the tick and
                // cut by take(61), so the view gets 60, 59, ..., 0: the first value at once and
                // the last about 60 seconds later.
                StatisticsManager.trackEvent("1000158");
                // The SMS permission is only asked for when the bank's SMS status is known and not "none"
                this.countdownDisposable = Observable.defer(new Callable<Observable<Boolean>>() {
                    @Override
                    public final Observable<Boolean> call() throws Exception {
                        Observable<Boolean> just;
                        if (BankCardBindPresenter2.this.bankInfo == null || "none".equals(BankCardBindPresenter2.this.bankInfo.smsStatus)) {
                            just = Observable.just(Boolean.valueOf(true));
                        } else if ("notice".equals(BankCardBindPresenter2.this.bankInfo.smsStatus)) {
                            just = ((FormView) BankCardBindPresenter2.this.view).showFormRes(R.string.permission_sms_denied, new String[]{"android.permission.READ_SMS"}).flatMap(new PermissionGrantFunction(BankCardBindPresenter2.this));
                        } else {
                            // Any other status makes the permission mandatory. A denial calls
                            // validateForm and returns empty, so no code is requested and no
                            // countdown starts; a grant continues with coreHelper.isLoggedIn().
                            just = ((FormView) BankCardBindPresenter2.this.view).showFormRes(R.string.permission_sms_denied, new String[]{"android.permission.READ_SMS"}).flatMap(new Function<Boolean, Observable<Boolean>>() {
                                @Override
                                public final Observable<Boolean> apply(Boolean granted) {
                                    Observable<Boolean> isLoggedIn;
                                    if (granted.booleanValue()) {
                                        isLoggedIn = BankCardBindPresenter2.this.coreHelper.isLoggedIn();
                                    } else {
                                        ((FormView) BankCardBindPresenter2.this.view).validateForm();
                                        isLoggedIn = Observable.empty();
                                    }
                                    return isLoggedIn;
                                }
                            });
                        }
                        return just;
                    }
                }).flatMap(new SmsCodeRequestFunction(this, str)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).flatMap(IntervalFunction3.INSTANCE).map(CountdownFunction3.INSTANCE).take(61).observeOn(this.mainScheduler).doFinally(new Action() {
                    @Override
                    public final void run() {
                        // Runs when the countdown completes, fails or is disposed, whether by
                        // confirmOrder or at DESTROY_VIEW. It also runs when a denied permission
                        // ends the stream empty. The view call is skipped when the presenter is no
                        // longer attached.
                        if (BankCardBindPresenter2.this.attached) {
                            ((FormView) BankCardBindPresenter2.this.view).onFormEmpty();
                        }
                    }
                }).subscribe(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer integer) throws Exception {
                        ((FormView) BankCardBindPresenter2.this.view).setFormStep(integer.intValue());
                    }
                }, ErrorHandler.create()::onError);
            }
        } else {
            // A second request during the countdown is ignored apart from this log line.
            Timber.i("during time count down");
        }
    }

    public final void scanBankCard() {
        // Acts only when the view is inactive. It asks for the camera permission, resets the form
        // when granted, and puts a fixed message in the form when denied.
        if (!this.view.isActive()) {
            Observable.defer(new Callable<Observable<Boolean>>() {
                @Override
                public final Observable<Boolean> call() throws Exception {
                    return ((FormView) BankCardBindPresenter2.this.view).showFormRes(R.string.permission_camera_denied, new String[]{"android.permission.CAMERA"}).flatMap(Observable::just);
                }
            }).observeOn(this.mainScheduler).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean granted) {
                    if (granted.booleanValue()) {
                        ((FormView) BankCardBindPresenter2.this.view).resetForm();
                    } else {
                        ((FormView) BankCardBindPresenter2.this.view).setFormText("扫描银行卡需要开启照相机权限！");
                    }
                }
            });
        }
    }

    /**
     * Error callback that re-enables the form, the opposite of hideLoading and onRequestDone, then
     * shows the exception message.
     */
    public final void handleError(ApiException apiException) throws Exception {
        this.view.setFormEnabled(true);
        this.view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
    }

    /**
     * Returns the mobile from userManager's bank record, or an empty string when there is none.
     * requestSmsCode treats empty as a missing phone, and SmsCodeRequestFunction sends this value.
     */
    public final String getPhone() {
        UserInfo bank = this.userManager.getBank();
        return bank != null ? bank.mobile : "";
    }

    /**
     * Leaves the form disabled, the same state onRequestDone sets, and dismisses the dialog.
     */
    public final void hideLoading() {
        this.view.setFormEnabled(false);
        this.view.dismissDialog();
    }

    /**
     * Builds the card view model once, named after the bank record's name or a fixed placeholder
     * when there is no record. Later calls return the same instance even if the record changes.
     */
    public final PresenterItem getCardVm() {
        if (this.cardVm == null) {
            UserInfo bank = this.userManager.getBank();
            this.cardVm = new PresenterItem(this, bank != null ? bank.name : "佚名");
        }
        return this.cardVm;
    }

    /**
     * Called by TimeoutErrorConsumer when bindBankCard's upload fails: it tracks an analytics
     * event, then has the view submit the form.
     */
    final void onCountdownError() throws Exception {
        StatisticsManager.trackEvent("1000166");
        this.view.submitForm();
    }

    /**
     * Called by RequestDoneConsumer; leaves the form disabled.
     */
    final void onRequestDone() throws Exception {
        this.view.setFormEnabled(false);
    }
}
