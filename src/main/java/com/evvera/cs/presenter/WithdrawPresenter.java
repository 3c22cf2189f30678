/*
 * Presents a payday withdrawal flow: it loads an order, takes an amount, period and repay mode
 * from the user, fetches repayment plans, contracts and SMS codes, and finally creates the order.
 * Every request is bound to the DESTROY_VIEW event, handled on the main scheduler and pushed to
 * the ExtendedView, and several handlers map server error codes to view reactions. Shared fields
 * carry values between calls: loadPeriodInfo sets amount and periodList before selectPeriod picks
 * a period id, and that amount, period and repayMode feed the plan, contract and order requests.
 * Helper classes in the package, such as TipResetConsumer and OrderIndexMapper, read or write its
 * fields directly.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AuthPayInfo;
import com.evvera.cs.model.ContractInfo;
import com.evvera.cs.model.LoanProductInfo;
import com.evvera.cs.model.PeriodList;
import com.evvera.cs.model.ProductContract;
import com.evvera.cs.model.RepayPlan;
import com.evvera.cs.model.SignResult;
import com.evvera.cs.model.StatusResponse;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.ExtendedView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import javax.inject.Inject;

public final class WithdrawPresenter extends LifeCyclePresenter<ExtendedView> {
    public final ApiService apiService;
    public final UserManager userManager;
    public final Scheduler mainScheduler;
    private final SessionState sessionStore;
    private final AppConfig appConfig;

    /**
     * Live SMS countdown subscription; startCountDown refuses to start another while it is
     * undisposed, and initiateWithdrawal disposes it.
     */
    private Disposable countDownDisposable;

    /**
     * Period options from the latest period-info response or loaded order; selectPeriod and
     * onLoanDateClicked index into it.
     */
    private List<PeriodList.PeriodOption> periodList;
    /**
     * Contracts from the last successful onAgreementClicked fetch, read by index in showContract.
     */
    private List<ProductContract> contractList;
    public LoanProductInfo orderInfo;

    /**
     * Stored as 100 times the value given to loadPeriodInfo, then sent unchanged to the plan,
     * contract and order requests.
     */
    public int amount = 0;
    /**
     * A period id, not a list index: selectPeriod and onOrderLoaded copy it from a PeriodOption.
     */
    public int period = 0;
    /**
     * 0 means full repay (see isFullRepay); any other value is passed to the request overloads
     * that take a mode.
     */
    public int repayMode = 0;
    public RepayPlan repayPlan;
    public boolean loading = false;
    /**
     * Gate for checkVerification and onAgreementClicked, which show the purpose list and stop
     * while it is empty; verifyCode uses its own local value, not this field.
     */
    public String idCardNo;
    public AuthPayInfo zmAuthInfo;
    /**
     * Result of generateSmallContract; loadPeriodInfo and selectPeriod clear it because amount or
     * period changed.
     */
    ContractInfo smallContract;

    private boolean pending = false;
    /**
     * Starts true, so loadPeriodInfo skips its tracking branch until TipResetConsumer sets it
     * false.
     */
    boolean tipPending = true;
    /**
     * While false, selectPeriod tracks an event on every period choice.
     */
    boolean repayTipEnabled = true;

    /**
     * Shared map sent with the tracking events in checkVerification and startCountDown and passed
     * to the view by showContract, so a contract_info put here stays in later events.
     */
    public Map<String, String> extraParams = new HashMap<>();

    @Inject WithdrawPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler, UserManager userManager,
        SessionState sessionStore, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionStore = sessionStore;
        this.appConfig = appConfig;
    }

    public void loadOrderIndex() {
        // Skips the fetch while the view reports active.
        if (view.isActive()) return;

        apiService.paydayOrderIndex()
            .compose(loadingTransformer("加载中..."))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(orderIndex -> {
                // Only orderInfo is refreshed here; periodList stays as it was, unlike in
                // onOrderLoaded.
                orderInfo = orderIndex.data;
                view.removeExtShop(orderInfo);
            }, ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
    }

    public void onRulesClicked() {
        view.hideExtLoading();
    }

    public void onLoanAlsoClicked() {
        StatisticsManager.trackEvent("1000152");
        view.showExtLoading();
    }

    public void onLoanDateClicked() {
        if (orderInfo == null) return;

        // Names come from periodList, which loadPeriodInfo or onOrderLoaded fills, in list order
        // so the index the view picks matches selectPeriod.
        String[] names = new String[periodList.size()];
        for (int i = 0; i < periodList.size(); i++) {
            names[i] = periodList.get(i).name;
        }
        view.setExtValues(names);
    }

    public void loadPeriodInfo(int amount) {
        // Example: an amount of 500 is stored and requested as 50000, while the view text shows
        // 500.
        this.amount = amount * 100;
        view.setExtText(String.valueOf(amount));
        smallContract = null;
        // Limits tracking to one event per window: the flag is set now and TipResetConsumer clears
        // it about one second later on a new thread.
        if (!tipPending) {
            StatisticsManager.trackEvent("1000150");
            tipPending = true;
            Observable.timer(1L, TimeUnit.SECONDS).observeOn(Schedulers.newThread())
                .subscribeOn(mainScheduler).subscribe(new TipResetConsumer(this));
        }
        apiService.paydayPeridInfo(this.amount)
            .compose(loadingTransformer("正在计算中..."))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(periodList -> {
                // Replacing the list means indexes later passed to selectPeriod refer to these new
                // options.
                this.periodList = periodList.data.periods;
                view.showExtAnswers(periodList.data.periods);
            }, ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
    }

    public void selectPeriod(int index) {
        // Precondition: periodList is loaded and index lies within it, otherwise get throws.
        period = periodList.get(index).periodId;
        smallContract = null;
        // Any period change resets to full repay, so this plan request uses the two-argument
        // overload with no loading indicator.
        repayMode = 0;
        if (!repayTipEnabled) {
            StatisticsManager.trackEvent("1000151");
        }
        apiService.paydayRepayPlan(amount, period)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(apiResponse -> {
                repayPlan = apiResponse.data;
                view.showExtTask(repayPlan);
            }, ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
    }

    public void selectRepayMode(int repayMode) {
        this.repayMode = repayMode;
        // Full repay omits the mode; other modes pass it so the server computes that plan.
        if (isFullRepay()) {
            apiService.paydayRepayPlan(amount, period)
                .compose(loadingTransformer("正在计算中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(plan -> {
                    repayPlan = plan.data;
                    view.showExtTask(repayPlan);
                }, ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
        } else {
            apiService.paydayRepayPlan(amount, period, this.repayMode)
                .compose(loadingTransformer("正在计算中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(plan -> {
                    repayPlan = plan.data;
                    view.showExtTask(repayPlan);
                }, ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
        }
    }

    /**
     * Fetches cash card info without a loading indicator and hands the payload straight to the
     * view.
     */
    public void loadCashCardInfo() {
        apiService.updateCashCardInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(mainScheduler)
            .subscribe(info -> view.showExtAddress(info.data),
                ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
    }

    public void verifyCode(CharSequence password) {
        // A missing bank record yields an empty id number, which fails the emptiness check below.
        UserInfo bank = userManager.getBank();
        String idCardNo = bank != null ? bank.idCardNumber : "";
        if (TextUtils.isEmpty(idCardNo) || TextUtils.isEmpty(password)) {
            view.showMessageText(Toast.LENGTH_LONG, "请输入信息");
            return;
        }

        StatisticsManager.trackEvent("1000175");

        // Accepts a 15-digit number or an 18-digit one whose last character is a digit or X in
        // either case; both patterns require month digits 00 to 12 and day digits 00 to 31.
        if (!RegexUtils.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idCardNo) &&
            !RegexUtils.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idCardNo)) {
            view.showMessageText(Toast.LENGTH_LONG, "请输入正确的身份证号");
            return;
        }

        // A successful response goes to ResultConsumer; errors go to ErrorHandler.create() without
        // a custom callback.
        apiService.verifyPreSetPayPassword(String.valueOf(idCardNo), String.valueOf(password))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(loadingTransformer("验证信息中"))
            .subscribe(new ResultConsumer(this), ErrorHandler.create()::handle);
    }

    public void checkVerification() {
        // Checks run in order: no bank card, then no id number, then the view must not be active
        // before any request is sent.
        if (TextUtils.isEmpty(orderInfo.bankCardInfo.cardNumber)) {
            view.setExtFlag(true);
        } else if (TextUtils.isEmpty(idCardNo)) {
            view.appendExtValues(orderInfo.purposes);
        } else if (!view.isActive()) {
            StatisticsManager.trackEventWithParams("1000168", extraParams);

            StatisticsManager.flush();

            // Each flatMap starts only when the previous step emits, so a step that emits nothing
            // ends the chain without reaching ContractStepConsumer.
            Observable.defer(new AgreementCheckCallable(this))
                .flatMap(new AutoSignContractFunction(this))
                .flatMap(new PaydayOrderVerifyFunction(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(loadingTransformer("检查效验中..."))
                .observeOn(mainScheduler)
                .subscribe(new ContractStepConsumer(this), ErrorHandler.create(apiException -> {
                        // The error code picks the view reaction; 407122 starts the authorization
                        // flow in loadZmAuth, and unknown codes show the server message.
                        if ("407135".equalsIgnoreCase(apiException.code)) {
                            ToastUtils.show(Toast.LENGTH_LONG, apiException.getMessage());
                        } else if ("407136".equalsIgnoreCase(apiException.code)) {
                            view.toggleExtFlag(true);
                        } else if ("407134".equalsIgnoreCase(apiException.code)) {
                            view.toggleExtFlag(false);
                        } else if ("407122".equalsIgnoreCase(apiException.code)) {
                            loadZmAuth();
                        } else if ("407129".equalsIgnoreCase(apiException.code)) {
                            view.resetExt();
                        } else if ("407123".equalsIgnoreCase(apiException.code)) {
                            view.refreshExt();
                        } else {
                            view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                        }
                    })::handle
                );
        }
    }

    /**
     * fetch contracts list
     */
    public void onAgreementClicked() {
        // Same two guards as checkVerification, but each returns early.
        if (TextUtils.isEmpty(orderInfo.bankCardInfo.cardNumber)) {
            view.setExtFlag(true);
            return;
        }

        if (TextUtils.isEmpty(idCardNo)) {
            view.appendExtValues(orderInfo.purposes);
            return;
        }

        Observable.defer(new ContractCheckCallable(this))
            .flatMap(new ContractListFunction(this))
            .compose(loadingTransformer("获取合同信息..."))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(contractListInfo -> {
                // A null or empty list shows the response message instead of labels and leaves
                // contractList as it was.
                if (contractListInfo != null && contractListInfo.data != null
                    && contractListInfo.data.size() > 0) {
                    contractList = contractListInfo.data;
                    // Labels keep list order so the index the view returns can be passed to
                    // showContract.
                    CharSequence[] names = new CharSequence[contractListInfo.data.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = contractListInfo.data.get(i).name;
                    }
                    view.setExtLabels(names);
                } else {
                    view.showMessageText(Toast.LENGTH_LONG, contractListInfo.message);
                }
            }, ErrorHandler.create()::handle);
    }

    /**
     * show contract by index
     */
    public void showContract(int index) {
        // Guards against a list not yet fetched or an index from an older list.
        if (contractList == null || index < 0 || index >= contractList.size()) {
            view.showMessageText(Toast.LENGTH_LONG, "请稍后重试");
            return;
        }

        // Writes into the shared extraParams, replacing any earlier contract_info.
        extraParams.put("contract_info", contractList.get(index).contractInfo);
        view.showExtMap(contractList.get(index).target, extraParams);
    }

    public void onLoanCouponClicked() {
        if (orderInfo == null) return;

        view.onExtendedEmpty();
    }
    
    public void onCloseClicked() {
        if (orderInfo == null) return;

        view.dismissDialog();
    }

    public void startCountDown() {
        // A running countdown makes repeated taps a no-op.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            Timber.d("during count down");
            return;
        }

        if (TextUtils.isEmpty(userManager.getUserId())) {
            view.showMessageText(Toast.LENGTH_LONG, "手机号码为空");
            return;
        }

        StatisticsManager.trackEventWithParams("1000173", extraParams);

        // The code request and the countdown share one subscription, so disposing it stops both;
        // take(61) caps the ticks at 61, and doFinally calls cancelExt on completion, error or
        // disposal.
        countDownDisposable = apiService.getVerificationCode(userManager.getUserId(), "sms",
                "cash", "withdraw")
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .flatMap(IntervalFunction.INSTANCE)
            .map(CountdownFunction.INSTANCE)
            .take(61L)
            .observeOn(mainScheduler)
            .doFinally(() -> view.cancelExt())
            .subscribe(cd -> view.setExtCount(cd), ErrorHandler.create()::handle);
    }

    ObservableSource checkSignResult(ApiResponse<SignResult> response) throws Exception {
        // isSuccess is checked first so data is read only on a successful response; returning
        // empty rather than false means a downstream flatMap gets no item and the chain simply
        // completes.
        if (response.isSuccess() && "success".equals(response.data.signResult)) {
            return Observable.just(true);
        } else {
            view.showMessageText(Toast.LENGTH_LONG, response.message);
            return Observable.empty();
        }
    }

    public Observable<Boolean> generateSmallContract() {
        // The request runs on the io scheduler and its response is handled on the main scheduler,
        // storing smallContract and emitting true on success, or showing the message and emitting
        // false.
        return isFullRepay()
            ? apiService.generateSmallContract(amount, period, idCardNo, repayMode)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        smallContract = response.data;
                        return Observable.just(true);
                    } else {
                        view.showMessageText(Toast.LENGTH_LONG, response.message);
                        return Observable.just(false);
                    }
                })
            : apiService.generateSmallContract(amount, period, idCardNo, repayMode)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        smallContract = response.data;
                        return Observable.just(true);
                    } else {
                        view.showMessageText(Toast.LENGTH_LONG, response.message);
                        return Observable.just(false);
                    }
                });
    }

    public void onAccountClicked() {
        // Acts only when no bank card is bound, and passes false to setExtFlag where
        // checkVerification and onAgreementClicked pass true.
        if (TextUtils.isEmpty(orderInfo.bankCardInfo.cardNumber)) {
            StatisticsManager.trackEvent("1000153");
            view.setExtFlag(false);
        }
    }

    public void handleAuthError(ApiException apiException) throws Exception {
        // 407123 refreshes the view; any other code shows the message and then clears it.
        if ("407123".equalsIgnoreCase(apiException.code)) {
            view.refreshExt();
        } else {
            view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
            view.clearExt();
        }
    }

    void onRefresh() throws Exception {
        view.submitExt();
    }

    public void handleError(ApiException apiException) throws Exception {
        view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
    }

    public void onOrderLoaded(ApiResponse<LoanProductInfo> orderIndex) throws Exception {
        // Takes both the order and its period list from one response, so onLoanDateClicked and
        // selectPeriod see matching data.
        orderInfo = orderIndex.data;
        periodList = orderIndex.data.periods;
        // Picks the first option whose defaultFlag is yes in any case; e.g. flags no, YES, yes
        // select index 1. With no match, period keeps its previous value, 0 at first.
        for (int i = 0; i < periodList.size(); i++) {
            if ("yes".equalsIgnoreCase(periodList.get(i).defaultFlag)) {
                period = periodList.get(i).periodId;
                break;
            }
        }

        view.showExtShop(orderInfo);
        view.showExtAnswers(periodList);
        view.removeExtShop(orderInfo);
    }

    public void onLoanPurposeClicked() {
        if (orderInfo == null) return;

        view.appendExtValues(orderInfo.purposes);
    }

    void initiateWithdrawal() throws Exception {
        // Disposing the countdown also runs its doFinally, so cancelExt is called before the order
        // request.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }

        view.onAttach();

        StatisticsManager.trackEvent("1000176");

        // Orders are created only while the view is not active.
        if (!view.isActive()) {
            StatisticsManager.submit();
            // Full repay uses the two-argument overload; other modes send repayMode too.
            if (isFullRepay()) {
                apiService.paydayCreateOrder(amount, period).subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(loadingTransformer("正在创建取现订单..."))
                    .subscribe(orderNumber -> {
                        // On success the order number goes to the view and then clearExt runs.
                        view.onAttach();
                        view.appendExtText(orderNumber.data.orderNumber);
                        view.clearExt();
                    }, ErrorHandler.create(apiException -> {
                            // Same code mapping as checkVerification, except that 407135 and
                            // 407123 fall through to the message here.
                            if ("407122".equalsIgnoreCase(apiException.code)) {
                                loadZmAuth();
                            } else if ("407136".equalsIgnoreCase(apiException.code)) {
                                view.toggleExtFlag(true);
                            } else if ("407134".equalsIgnoreCase(apiException.code)) {
                                view.toggleExtFlag(false);
                            } else if ("407129".equalsIgnoreCase(apiException.code)) {
                                view.resetExt();
                            } else {
                                view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                            }
                        })::handle
                    );
            } else {
                apiService
                    .paydayCreateOrder(amount, period, repayMode).subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(mainScheduler)
                    .compose(loadingTransformer("正在创建取现订单..."))
                    .subscribe(orderNumber -> {
                        view.onAttach();
                        view.appendExtText(orderNumber.data.orderNumber);
                        view.clearExt();
                    }, ErrorHandler.create(apiException -> {
                            if ("407122".equalsIgnoreCase(apiException.code)) {
                                loadZmAuth();
                            } else if ("407136".equalsIgnoreCase(apiException.code)) {
                                view.toggleExtFlag(true);
                            } else if ("407134".equalsIgnoreCase(apiException.code)) {
                                view.toggleExtFlag(false);
                            } else if ("407129".equalsIgnoreCase(apiException.code)) {
                                view.resetExt();
                            } else {
                                view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                            }
                        })::handle
                    );
            }
        }
    }

    /** True after the coupon picker came back with "no coupon". */
    public boolean isNoCouponSelected() {
        return loading;
    }

    /**
     * 0 is the value selectPeriod resets to, so a newly chosen period always starts as full repay.
     */
    public boolean isFullRepay() {
        return repayMode == 0;
    }

    void onCreateOrderSuccess() throws Exception {
        StatisticsManager.trackEvent("1000172");

        view.onAttach();
        view.submitExt();
    }

    /**
     * 认证逻辑
     */
    private void loadZmAuth() {
        StatisticsManager.trackEvent("1000171");

        apiService.getZMAuth()
            .compose(loadingTransformer("加载中..."))
            .observeOn(mainScheduler)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(response -> {
                    // A null payload is ignored with no message shown.
                    if (response.data != null) {
                        view.onAttach();

                        // Errors from building the map or from the view call are logged and
                        // swallowed, leaving zmAuthInfo set.
                        try {
                            zmAuthInfo = response.data;
                            Map<String, String> map = new HashMap<>();
                            // The keys transaction_id and auth_info carry fields of the auth
                            // response to the view, together with its url and the app version.
                            map.put("transaction_id", zmAuthInfo.transactionId);
                            map.put("auth_info", zmAuthInfo.authInfo);
                            view.showExtMapText(zmAuthInfo.url, map, appConfig.getAppVersion());
                        } catch (Exception e) {
                            Timber.d(getClass().getCanonicalName(), e);
                        }
                    }
                },
                ErrorHandler.create(apiException -> view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage()))::handle);
    }

    public ObservableSource handleZmQueryResult(ApiResponse<StatusResponse> response) throws Exception {
        // Three outcomes: success with status SUCCESS in any case switches to the latest-score
        // request; success with another status shows the message and emits nothing; a failed
        // response emits nothing and shows nothing.
        if (response.isSuccess()) {
            if ("SUCCESS".equalsIgnoreCase(response.data.status)) {
                return apiService.getZMLatestScore();
            } else {
                view.showMessageText(Toast.LENGTH_LONG, response.message);
            }
        }
        return Observable.empty();
    }
}
