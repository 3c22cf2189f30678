/*
 * Drives a loan and community screen. loadData fetches the user's limit and a "community" banner.
 * The apply, withdraw and PDL actions each run an Rx chain that may ask for fine-location
 * permission, call the API under a loading indicator, and route the outcome to a view navigation
 * or an error message. Every chain is bound to the fragment's DESTROY_VIEW event and observes on
 * the injected main scheduler before it touches the view. Two fields hold state across calls:
 * eventParams goes with tracked events, and selectedBill, set by handleUserLimit, is read by
 * showPdlEntry and showXjdEntry.
 */
package com.evvera.cs.presenter;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.util.Log;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.bus.EventBus;
import com.evvera.cs.event.LimitChangedEvent;
import com.evvera.cs.event.LoginStatusChangedEvent;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.utils.android.LocationUtils;
import com.evvera.cs.view.CommunityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import android.widget.Toast;

public final class LoanPresenter extends LifeCyclePresenter<CommunityView> {

    final ApiService apiService;
    /**
     * Scheduler that view-touching callbacks are observed on; showDefaultLimit also posts to it
     * directly.
     */
    final io.reactivex.Scheduler mainScheduler;
    /**
     * Receives saveToken with the biz type ("xjd_withdraw" or "pdl_withdraw") once a withdraw goes
     * ahead.
     */
    final SessionState trackerHelper;
    private final ActivityTracker sessionHelper;
    private final UserManager userManager;
    private final AppConfig appConfig;
    /**
     * Created anew in each onAttach to hold the two EventBus subscriptions; clearReferences
     * disposes it and sets it to null.
     */
    private io.reactivex.disposables.CompositeDisposable subscriptions;
    /**
     * A single shared map sent with every tracked event. logGpsEvent sends its GPS keys in a copy,
     * so later events do not carry them.
     */
    private Map<String, String> eventParams = new HashMap<>();
    /**
     * Last non-null limit passed to handleUserLimit; it stays null until one arrives.
     */
    private CreditInfoResponse selectedBill;

    @Inject
    LoanPresenter(ApiService apiService, AppConfig appConfig,
                          ActivityTracker sessionHelper, SessionState trackerHelper,
                          @MainScheduler io.reactivex.Scheduler mainScheduler, UserManager userManager) {
        this.apiService = apiService;
        this.sessionHelper = sessionHelper;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.trackerHelper = trackerHelper;
        this.appConfig = appConfig;
    }

    final void onPermissionGranted() throws Exception {
        this.view.hideLoading();
    }

    /**
     * Sends at most one tracked "gps" event with longitude and latitude, tagged with the given biz
     * type. It first asks LocationUtils for a location that meets low power, fine accuracy,
     * altitude and medium bearing accuracy. If that is null it falls back to the last known
     * location, and if that is also null it only writes a log line and sends nothing.
     */
    private void logGpsEvent(Context context, String type) {
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAltitudeRequired(true);
        criteria.setBearingAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        Location location = LocationUtils.getLocation(context, criteria);
        Map<String, String> gpsParams = new HashMap<>(this.eventParams);
        if (location == null){
            // fall back to the last known location
            location = LocationUtils.getLastKnownLocation(context);
            if (location == null){
                Log.i("---gps", "gps定位:  " + "获取GPS信息失败");
            }else{
                gpsParams.put("biz_type", type);
                gpsParams.put("event_name", "gps");
                gpsParams.put("event_type", "gps");
                gpsParams.put("longitude", String.valueOf(location.getLongitude()));
                gpsParams.put("latitude", String.valueOf(location.getLatitude()));
                StatisticsManager.trackEventWithParams("1000288",
                                                       gpsParams);
                StatisticsManager.flush();
                // Only the fallback path calls stopListening; when the first lookup succeeds the
                // method returns without it.
                LocationUtils.stopListening(context);
            }
            return;
        }

        gpsParams.put("biz_type", type);
        gpsParams.put("event_name", "gps");
        gpsParams.put("event_type", "gps");
        gpsParams.put("longitude", String.valueOf(location.getLongitude()));
        gpsParams.put("latitude", String.valueOf(location.getLatitude()));
        StatisticsManager.trackEventWithParams("1000288",
                                               gpsParams);
        StatisticsManager.flush();
    }

    /**
     * Does nothing while view.isActive() is true; otherwise it tracks event 1000010 and runs
     * ActiveLimitFunction's request under a loading indicator. Data with hasActionedCount == 1
     * leads to navigateWithFlag(false) when allItemsDone() is true and to openCreditCoin
     * otherwise. Any other count, or null data, only dismisses the dialog.
     */
    final void checkPdlStatus() throws Exception {
        this.view.hideLoading();
        if (view.isActive()) return;
        StatisticsManager.trackEventWithParams("1000010",
                                               this.eventParams);
        // defer starts the upstream only on subscribe; each emission is handed to
        // ActiveLimitFunction, whose response the subscriber below inspects.
        Observable.defer(EmptyTrueCallable.INSTANCE)
               .flatMap(new ActiveLimitFunction(this))
               .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
               .observeOn(this.mainScheduler)
               .compose(this.loadingTransformer("校验数据中..."))
               .subscribe(response -> {
                   this.view.hideLoading();
                   ProductInfo product = response.data;
                   if (product != null) {
                       if (product.hasActionedCount == 1) {
                           if (product.allItemsDone()) {
                               this.view.navigateWithFlag(false);
                           } else {
                               this.view.openCreditCoin();
                           }
                       } else {
                           this.view.dismissDialog();
                       }
                   } else {
                       this.view.dismissDialog();
                   }
               }, ErrorHandler.create(new StateConsumer(this))::accept);
    }

    /**
     * A null limit falls back to the placeholder list. Any other limit becomes selectedBill and is
     * shown as a one-element list, and event 1000009 is tracked.
     */
    private void handleUserLimit(CreditInfoResponse limit) {
        if (limit == null) {
            showDefaultLimit();
            return;
        }
        this.selectedBill = limit;
        List<CreditInfoResponse> infoList = new ArrayList<>();
        infoList.add(limit);
        if (infoList.isEmpty()) {
            showDefaultLimit();
            StatisticsManager.trackEventWithParams("1000002",
                                                   this.eventParams);
        } else {
            this.view.showCommunityList(infoList);
            StatisticsManager.trackEventWithParams("1000009",
                                                   this.eventParams);
        }
    }

    /**
     * Shows a list holding one empty CreditInfoResponse. The view call goes through
     * scheduleDirect, so it runs on the main scheduler whichever thread calls this, for example
     * the EventBus thread by way of LoginChangeListener and loadData.
     */
    private void showDefaultLimit() {
        List<CreditInfoResponse> limitList = new ArrayList<>();
        limitList.add(new CreditInfoResponse());
        this.mainScheduler.scheduleDirect(() -> {
            this.view.showCommunityList(limitList);
        });
    }

    /**
     * Logs a GPS event and saves the "xjd_withdraw" token before opening bill detail, then returns
     * an Observable that completes without emitting.
     */
    final ObservableSource withdrawXjd() throws Exception {
        this.view.hideLoading();
        logGpsEvent(this.context, "xjd_withdraw");
        trackerHelper.saveToken("xjd_withdraw");
        this.view.openBillDetail();
        return Observable.empty();
    }

    final void onComplete() throws Exception {
        this.view.hideLoading();
        this.view.openCreditCoin();
    }

    /**
     * When isGuest() is true it requests the user's limit and passes it to handleUserLimit; on
     * error it hides loading, shows the placeholder and hands the error to ErrorHandler. Otherwise
     * it shows the placeholder at once and tracks event 1000001. In both cases it then requests
     * the banner.
     */
    public final void loadData() {
        if (this.userManager.isGuest()) {
            this.apiService.getUserLimit()
                           .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                           .observeOn(this.mainScheduler)
                           .subscribe(response -> handleUserLimit(response.data), error -> {
                               this.view.hideLoading();
                               showDefaultLimit();
                               ErrorHandler.create().accept(error);
                           });
        } else {
            showDefaultLimit();
            StatisticsManager.trackEvent("1000001");
        }

        this.apiService.getStarBanner("community")
                       .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                       .observeOn(this.mainScheduler)
                       .subscribe(response -> {
                           // Only the first banner is shown; a null or empty list leaves the view
                           // unchanged, and banner errors become a long toast.
                           if (response.data != null && response.data.size() > 0) {
                               this.view.showAuthInfo(response.data.get(0));
                           }
                       }, ErrorHandler.create(error -> this.view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::accept);
    }

    /**
     * A LoginStatusChangedEvent reloads data through LoginChangeListener, and a LimitChangedEvent
     * re-renders through handleUserLimit on the main scheduler. The login stream has no observeOn,
     * so loadData starts on the thread the bus emits on. Both streams end at DESTROY_VIEW or in
     * clearReferences, whichever comes first.
     */
    @Override
    public void onAttach(CommunityView attachedView) {
        super.onAttach(attachedView);
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
        this.subscriptions.add(EventBus.observe(LoginStatusChangedEvent.class)
                                     .compose(this.<LoginStatusChangedEvent>bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                                     .subscribe(new LoginChangeListener(this),
                                                ErrorHandler.loggingConsumer()::accept));
        this.subscriptions.add(EventBus.observe(LimitChangedEvent.class)
                                     .compose(this.<LimitChangedEvent>bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                                     .observeOn(this.mainScheduler)
                                     .subscribe(event -> handleUserLimit(event.limit),
                                                ErrorHandler.loggingConsumer()::accept));
    }

    /**
     * When isGuest() is true and the view is not active, it tracks event 1000003 and then gets
     * permission. Debug builds skip the permission step with a plain true; other builds request
     * ACCESS_FINE_LOCATION and pass the result through ActivationFunction. It then runs
     * AwardLimitFunction and hands the result to ReloadStateConsumer. When isGuest() is false it
     * opens real-name auth instead.
     */
    public final void applyForLoan() {
        if (this.userManager.isGuest()) {
            if (this.view.isActive()) return;
            StatisticsManager.trackEventWithParams("1000003",
                                                   this.eventParams);
            Observable.defer(() -> (this.appConfig.isDebugBuild()) ? Observable
                    .just(true) : this.view
                    .requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
                    .flatMap(new ActivationFunction(this)))
             .flatMap(new AwardLimitFunction(this))
             .compose(this.loadingTransformer("校验数据中"))
             .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
             .observeOn(this.mainScheduler)
             .subscribe(new ReloadStateConsumer(this),
                        ErrorHandler.create(error -> {
                            this.view.hideLoading();
                            // Error codes 400015, 400012, 400016 and 400013 open account settings;
                            // any other code shows the error message in a long toast.
                            if ("400015".equals(error.code) || "400012".equals(error.code) ||
                                "400016".equals(error.code) || "400013".equals(error.code)) {
                                this.view.openAccountSettings();
                            } else {
                                this.view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                            }
                        })::accept);
        } else {
            this.view.openRealNameAuth();
        }
    }

    public final void onLoanDone() {
        this.view.openLoan();
    }

    public final void onCardAdded() {
        this.view.openHelp();
    }

    /**
     * Follows the same guest and active guard as applyForLoan, but the permission request is
     * skipped when isTestEnvironment() is true. DetectVerifyFunction2 supplies the verification
     * response examined below. Whatever the inner chain emits goes to ProcessConsumer. Codes
     * 407123 and 407137, compared ignoring case, open repay history and coupons; other errors show
     * their message.
     */
    public final void checkWithdrawStatus() {
        if (this.userManager.isGuest()) {
            if (this.view.isActive()) return;
            Observable.defer(() -> this.appConfig.isTestEnvironment() ? Observable
                    .just(true) : this.view
                    .requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
                    .flatMap(PermissionResultFunction.INSTANCE))
             .flatMap(new DetectVerifyFunction2(this))
             .flatMap(response -> {
                 Observable just;
                 // The chain branches on data.status for a successful response with data.
                 // "success" chains a gateway call into ObserveLimitFlatMapFunction. "waiting"
                 // hides loading, navigates with flag true and emits nothing. "none" emits true.
                 // Anything else, including a null or failed response, emits false.
                 if (response != null && response.isSuccess() && response.data != null &&
                     response.data.status.equals("success")) {
                     // The gateway branch applies its own binding, observeOn and loading indicator
                     // besides the outer ones.
                     just = this.apiService.getGateWay()
                                           .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent
                                                                           .DESTROY_VIEW))
                                           .observeOn(this.mainScheduler)
                                           .compose(this.loadingTransformer("校验数据中..."))
                                           .flatMap(new ObserveLimitFlatMapFunction(this));
                 } else if (response != null && response.isSuccess() &&
                            response.data != null &&
                            response.data.status.equals("waiting")) {
                     this.view.hideLoading();
                     this.view.navigateWithFlag(true);
                     just = Observable.empty();
                 } else if (response != null && response.isSuccess() &&
                            response.data != null &&
                            response.data.status.equals("none")) {
                     just = Observable.just(true);
                 } else {
                     just = Observable.just(false);
                 }
                 return just;
             })
             .compose(this.loadingTransformer("校验数据中..."))
             .observeOn(this.mainScheduler)
             .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
             .subscribe(new ProcessConsumer(this), ErrorHandler.create(error -> {
                 this.view.hideLoading();
                 if ("407123".equalsIgnoreCase(error.code)) {
                     this.view.openRepayHistory();
                 } else if ("407137".equalsIgnoreCase(error.code)) {
                     this.view.openMyCoupons();
                 } else {
                     this.view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                 }
             })::accept);
        } else {
            this.view.openRealNameAuth();
        }
    }

    /**
     * Tracks event 1000010 as checkPdlStatus does, gets permission (skipped in the test
     * environment), then runs GatewayFunction and ResultCheckFunction. A true result logs a
     * "pdl_withdraw" GPS event, saves that token and opens the agreement; false only hides
     * loading. Errors are routed the same way as in checkWithdrawStatus.
     */
    public final void withdrawPdl() {
        if (this.userManager.isGuest()) {
            if (this.view.isActive()) return;
            StatisticsManager.trackEventWithParams("1000010",
                                                   this.eventParams);
            Observable.defer(() -> this.appConfig.isTestEnvironment() ? Observable
                    .just(true) : this.view
                    .requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
                    .flatMap(PdlPermissionFunction.INSTANCE))
             .flatMap(new GatewayFunction(this))
             .flatMap(ResultCheckFunction.INSTANCE)
             .compose(this.bindUntil(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
             .observeOn(this.mainScheduler)
             .compose(this.loadingTransformer("校验数据中..."))
             .subscribe(success -> {
                 this.view.hideLoading();
                 if (success) {
                     logGpsEvent(this.context, "pdl_withdraw");
                     this.trackerHelper.saveToken("pdl_withdraw");
                     this.view.openAgreement();
                 }
             }, ErrorHandler.create(error -> {
                 this.view.hideLoading();
                 if ("407123".equalsIgnoreCase(error.code)) {
                     this.view.openRepayHistory();
                 } else if ("407137".equalsIgnoreCase(error.code)) {
                     this.view.openMyCoupons();
                 } else {
                     this.view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                 }
             })::accept);
        } else {
            this.view.openRealNameAuth();
        }
    }

    /**
     * Precondition: handleUserLimit has already stored a selectedBill whose cashInfo is set; its
     * order number feeds the deep link.
     */
    public final void showPdlEntry() {
        this.view.openDeepLink(this.selectedBill.cashInfo.orderNumber);
    }

    /**
     * Has the same precondition as showPdlEntry, but opens a page with the order number.
     */
    public final void showXjdEntry() {
        this.view.openPage(this.selectedBill.cashInfo.orderNumber);
    }

    /**
     * Uses the same isGuest split as the actions above: the promotion opens when it is true,
     * real-name auth otherwise.
     */
    public final void showContract() {
        if (this.userManager.isGuest()) {
            this.view.openPromotion();
        } else {
            this.view.openRealNameAuth();
        }
    }

    /**
     * Disposes the EventBus subscriptions and nulls the field, so a second call does nothing; the
     * next onAttach builds a fresh container.
     */
    @Override
    public void clearReferences() {
        super.clearReferences();
        if (this.subscriptions != null && !this.subscriptions.isDisposed()) {
            this.subscriptions.dispose();
            this.subscriptions = null;
        }
    }

    public void onPageLoad() {
        view.openInviteCode();
    }
}
