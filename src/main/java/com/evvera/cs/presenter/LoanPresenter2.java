package com.evvera.cs.presenter;

import android.Manifest;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.os.Build;

import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.utils.android.LocationUtils;
import com.evvera.cs.view.TaskView;
import com.evvera.cs.viewmodel.AwardLimitResult2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import android.widget.Toast;

import static com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW;

/**
 * Drives the limit-calculation task. It reads the remaining items, walks the permission and
 * location steps they call for, then polls the loan request until a credit line arrives or the
 * task fails.
 */
public final class LoanPresenter2 extends LifeCyclePresenter<TaskView> {

    final ApiService api;
    final UserManager userManager;
    final SessionState permissionHelper;
    private final Scheduler mainScheduler;
    private final AppConfig config;
    /**
     * Copied from userManager in startEvaluation and sent by LoanRequestStarter with payDayLoan. It
     * stays null if startEvaluation ran without a UserManager.
     */
    String token;
    /**
     * Progress ticker started in startEvaluation; every result and error handler below disposes it.
     */
    Disposable progressDisposable;
    /**
     * Starts at 1, and ProgressCounter adds one per tick. Nothing here resets it, so a second
     * startEvaluation continues from the last value.
     */
    int progress = 1;
    /**
     * Shared by every tracked event. A key put here (user_id) stays and goes out with every later
     * event; fetchLocation sends its keys in a copy, so later events do not carry them.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Remaining-items result from getRemianItems. It is null until that response arrives, and
     * onCardConfirm treats null as bank card not done.
     */
    private ProductInfo permissions;

    @Inject LoanPresenter2(ApiService api, @MainScheduler Scheduler mainScheduler,
                           UserManager userManager, SessionState permissionHelper, AppConfig config) {
        this.api = api;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.permissionHelper = permissionHelper;
        this.config = config;
    }

    /**
     * Starts the loan request only for a successful upstream response.
     */
    private ObservableTransformer<ApiResponse, ApiResponse<ActivationStatus>> loanTransformer() {
        return new LoanTransformer(this);
    }

    /**
     * Entry point: tracks the start event, starts the progress ticker, then runs one of four flows
     * chosen by which of contacts and call records are done.
     */
    public final void startEvaluation() {

        // user_id and token are set only when a UserManager was injected.
        if (userManager != null) {
            params.put("user_id", userManager.getName());
            token = userManager.getToken();
        }

        // The ticker below emits 1, 2, 3… every 50 ms from time zero, and only values up to 99
        // reach the view. The bar stops at 99 after about 4.95 s (99 × 50 ms) and stays there
        // until a handler disposes the ticker.
        StatisticsManager.trackEventWithParams("1000144", params);

        // advances the progress indicator every 50 ms until the result arrives
        progressDisposable = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .map(new ProgressCounter(this))
                .compose(applyIoSchedulers())
                .observeOn(mainScheduler)
                .subscribe(i -> { if (i <= 99) view.setTaskStep(i); });

        // The flow runs only while the view reports not active.
        if (!view.isActive()) {
            api.getRemianItems().compose(loadingTransformer("请耐心等待，额度计算中..."))
                    .observeOn(mainScheduler)
                    .compose(bindUntilEvent(DESTROY_VIEW))
                    .subscribe(response -> {
                        view.onAttach();
                        // Any response whose data is null shows the response message instead.
                        permissions = (ProductInfo) response.data;

                        if (permissions != null) {
                            // neither contacts nor call records collected yet
                            if (!permissions.isItemDone("contacts") && !permissions.isItemDone("call_records")) {
                                // loggedIn follows contacts done and verified follows call_records
                                // done. Here neither is done, so both are false.
                                userManager.setLoggedIn(false);
                                userManager.setVerified(false);
                                if (!view.isActive()) {
                                    // Deferred, so the gps check runs at subscription. If gps is
                                    // done, hasPermission decides; otherwise the location prompt
                                    // runs, then the location step.
                                    Observable.defer(() -> permissions.isItemDone("gps")
                                                    ? permissionHelper.hasPermission("pdl_application")
                                                    : view.confirmRes(R.string.permission_location_denied,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}).flatMap(new LoanFetchFunction(this)))
                                            .flatMap(granted -> {
                                                // A false result shows a message and completes
                                                // empty, so neither handler below runs.
                                                if (granted) {
                                                    // With logging enabled the contacts prompt is
                                                    // skipped.
                                                    return config.isLogEnabled() ? Observable.just(true) : view
                                                            .confirmRes(R.string.permission_contact_denied,
                                                                    new String[]{Manifest.permission.READ_CONTACTS})
                                                            .flatMap(new BankBindFallbackFunction(this));
                                                } else {
                                                    view.showMessageText(Toast.LENGTH_LONG, "GPS信息获取失败");
                                                    return Observable.empty();
                                                }
                                            })
                                            .flatMap(new RepayFetchFunction(this))
                                            .flatMap(new NoticeFunction(this))
                                            .compose(loanTransformer())
                                            .flatMap(new CreditCashFunction(this))
                                            .compose(bindUntilEvent(DESTROY_VIEW))
                                            .compose(applyIoSchedulers())
                                            .observeOn(mainScheduler)
                                            .subscribe((io.reactivex.functions.Consumer<ApiResponse>) response1 -> {
                                                // Stops the ticker before showing the result or
                                                // hiding the task.
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                // Success needs both isSuccess and CreditCashLine
                                                // data. A passed-through activation response, or any
                                                // other data, hides the task.
                                                if (response1.isSuccess() && response1.data instanceof CreditInfoResponse.CreditCashLine) {
                                                    StatisticsManager.trackEventWithParams("1000145", params);
                                                    view.showRequest(new AwardLimitResult2(view.getContext(), LoanPresenter2.this,
                                                            (CreditInfoResponse.CreditCashLine) response1.data));
                                                } else {
                                                    StatisticsManager.trackEventWithParams("1000147", params);
                                                    view.hideTask();
                                                }
                                            }, ErrorHandler.create(e -> {
                                                // Errors stop the ticker too, then log both failure
                                                // events before hiding the task.
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                StatisticsManager.trackEventWithParams("1000147", params);
                                                if ("400019".equalsIgnoreCase(e.code)) {
                                                } else if ("400020".equalsIgnoreCase(e.code)) {
                                                }


                                                StatisticsManager.trackEvent("1000181");
                                                view.hideTask();
                                            })::accept);

                                }

                            }
                            // only call records collected
                            else if (!permissions.isItemDone("contacts") && permissions.isItemDone("call_records")) {
                                // Only call records done: loggedIn false, verified true.
                                userManager.setLoggedIn(false);
                                userManager.setVerified(true);
                                if (!view.isActive()) {
                                    // Same order as the first flow, but this one asks for call
                                    // records through CallLogCheck after contacts.
                                    Observable.defer(() -> permissions.isItemDone("gps") ? permissionHelper.hasPermission("pdl_application")
                                            : view.confirmRes(R.string.permission_location_denied,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}).flatMap(new ProductFetchFunction(this)))
                                            .flatMap(o -> {
                                                if (o) {
                                                    return config.isLogEnabled() ? Observable.just(true) : view.confirmRes(R.string.permission_contact_denied,
                                                            new String[]{Manifest.permission.READ_CONTACTS})
                                                            .flatMap(new BankBindCheckFunction(this));
                                                } else {
                                                    view.showMessageText(Toast.LENGTH_LONG, "GPS信息获取失败");
                                                    return Observable.empty();
                                                }
                                            })
                                            .flatMap(new CallLogCheck(this))
                                            .flatMap(new LoanNoticeMapper(this))
                                            .compose(loanTransformer())
                                            .flatMap(new CreditCashMapper(this))
                                            .compose(bindUntilEvent(DESTROY_VIEW))
                                            .compose(applyIoSchedulers())
                                            .observeOn(mainScheduler)
                                            .subscribe((io.reactivex.functions.Consumer<ApiResponse>) response1 -> {
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                if (response1.isSuccess() && response1.data instanceof CreditInfoResponse.CreditCashLine) {
                                                    StatisticsManager.trackEventWithParams("1000145", params);
                                                    view.showRequest(new AwardLimitResult2(view.getContext(), this,
                                                            (CreditInfoResponse.CreditCashLine) response1.data));
                                                } else {
                                                    StatisticsManager.trackEventWithParams("1000147", params);
                                                    view.hideTask();
                                                }
                                            }, ErrorHandler.create(e -> {
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                StatisticsManager.trackEventWithParams("1000147", params);
                                                if ("400019".equalsIgnoreCase(e.code)) {
                                                } else if ("400020".equalsIgnoreCase(e.code)) {
                                                }


                                                StatisticsManager.trackEvent("1000181");
                                                view.hideTask();
                                            })::accept);
                                }


                            }
                            // only contacts collected
                            else if (permissions.isItemDone("contacts") && !permissions.isItemDone("call_records")) {
                                // Only contacts done: loggedIn true, verified false.
                                userManager.setLoggedIn(true);
                                userManager.setVerified(false);
                                if (!view.isActive()) {
                                    Observable.defer(() -> permissions.isItemDone("gps")
                                            ? permissionHelper.hasPermission("pdl_application")
                                            : view.confirmRes(R.string.permission_location_denied,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}).flatMap(new GpsLocationFetcher2(this)))
                                            .flatMap(granted -> {
                                                if (granted) {
                                                    // With the network mocked the call-log step is
                                                    // skipped. Below JELLY_BEAN there is no prompt: an
                                                    // unbound card defers to isVerified, and a bound
                                                    // card continues with true.
                                                    return config.isNetworkMocked() ? Observable.just(true)
                                                            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                                                            ? view.confirmRes(R.string.permission_call_log_denied,
                                                            new String[]{Manifest.permission.READ_CALL_LOG})
                                                            .flatMap(new CallLogPermissionGate(this))
                                                            : !userManager.isCardBound() ? permissionHelper.isVerified() : Observable.just(true);
                                                } else {
                                                    view.showMessageText(Toast.LENGTH_LONG, "GPS信息获取失败");
                                                    return Observable.empty();
                                                }
                                            })
                                            .flatMap(new ContactsNoticeMapper(this))
                                            .compose(loanTransformer())
                                            .flatMap(new ContactsCashMapper(this))
                                            .compose(bindUntilEvent(DESTROY_VIEW))
                                            .compose(applyIoSchedulers())
                                            .observeOn(mainScheduler)
                                            .subscribe((io.reactivex.functions.Consumer<ApiResponse>) response1 -> {
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                if (response1.isSuccess() && response1.data instanceof CreditInfoResponse.CreditCashLine) {
                                                    StatisticsManager.trackEventWithParams("1000145", params);
                                                    view.showRequest(new AwardLimitResult2(view.getContext(), this,
                                                            (CreditInfoResponse.CreditCashLine) response1.data));
                                                } else {
                                                    StatisticsManager.trackEventWithParams("1000147", params);
                                                    view.hideTask();
                                                }
                                            }, ErrorHandler.create(e -> {
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                StatisticsManager.trackEventWithParams("1000147", params);
                                                if ("400019".equalsIgnoreCase(e.code)) {
                                                } else if ("400020".equalsIgnoreCase(e.code)) {
                                                }


                                                StatisticsManager.trackEvent("1000181");
                                                view.hideTask();
                                            })::accept);
                                }

                            } else {
                                // Both done: no contacts or call-log prompt, so location leads
                                // straight to the notice call.
                                userManager.setLoggedIn(true);
                                userManager.setVerified(true);

                                if (!view.isActive()) {
                                    Observable.defer(() -> permissions.isItemDone("gps")
                                            ? permissionHelper.hasPermission("pdl_application")
                                            : view.confirmRes(R.string.permission_location_denied,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}).flatMap(new GpsLocationFetcher(this)))
                                            .flatMap(new CallLogNoticeMapper(this))
                                            .compose(loanTransformer())
                                            .flatMap(new CallLogCashMapper(this))
                                            .compose(bindUntilEvent(DESTROY_VIEW))
                                            .compose(applyIoSchedulers())
                                            .observeOn(mainScheduler)
                                            .subscribe((io.reactivex.functions.Consumer<ApiResponse>) response1 -> {
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                if (response1.isSuccess() && response1.data instanceof CreditInfoResponse.CreditCashLine) {
                                                    StatisticsManager.trackEventWithParams("1000145", params);
                                                    view.showRequest(new AwardLimitResult2(view.getContext(), this,
                                                            (CreditInfoResponse.CreditCashLine) response1.data));
                                                } else {
                                                    StatisticsManager.trackEventWithParams("1000147", params);
                                                    view.hideTask();
                                                }
                                            }, ErrorHandler.create(e -> {
                                                if (!progressDisposable.isDisposed()) {
                                                    progressDisposable.dispose();
                                                }
                                                StatisticsManager.trackEventWithParams("1000147", params);
                                                if ("400019".equalsIgnoreCase(e.code)) {
                                                } else if ("400020".equalsIgnoreCase(e.code)) {
                                                }


                                                StatisticsManager.trackEvent("1000181");
                                                view.hideTask();
                                            })::accept);
                                }
                            }


                        } else {
                            // Shown when the remaining-items data is null.
                            view.showMessageText(Toast.LENGTH_LONG, response.message);
                        }
                    }, ErrorHandler.create(e -> view.showMessageText(Toast.LENGTH_LONG, e.getMessage()))::accept);
        }
    }


    public final void resetTask() {
        view.resetTask();
    }


    /**
     * Flushes so the close event is sent before the view empties the task.
     */
    public final void onClose() {
        StatisticsManager.trackEventWithParams("1000148", params);
        StatisticsManager.flush();
        view.onTaskEmpty();
    }

    /**
     * A done bank card only dismisses the dialog. Otherwise, including a null permissions value,
     * the task is finished.
     */
    public final void onCardConfirm() {
        if (permissions != null && permissions.isItemDone("bank_card")) {
            StatisticsManager.trackEventWithParams("1000149", params);
            StatisticsManager.flush();
            view.dismissDialog();
            view.onTaskEmpty();
        } else {
            StatisticsManager.trackEventWithParams("1000146", params);
            StatisticsManager.flush();
            view.finishTask();
            view.onTaskEmpty();
        }


    }

    /**
     * Location step. It tries a fresh fix, then the last known location. If both are null it logs
     * the failure and hands over to RetryLocationFunction after 2 s. On success it logs the
     * coordinates and emits what StatisticsManager.isEnabledStream emits.
     */
    final Observable<Boolean> fetchLocation(Context context, String bizType) {
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAltitudeRequired(true);
        criteria.setBearingAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setAccuracy(Criteria.ACCURACY_FINE);

        Location loc = LocationUtils.getLocation(context, criteria);
        Map<String, String> gpsParams = new HashMap<>(params);

        if (loc == null) {
            loc = LocationUtils.getLastLocation(context);

            if (loc == null) {
                gpsParams.put("failed_reason", "网络定位失败");
                StatisticsManager.trackEventWithParams("1000333", gpsParams);
                StatisticsManager.flush();
                return Observable.timer(2, TimeUnit.SECONDS).flatMap(new RetryLocationFunction(this, context, bizType));
            } else {
                // Coordinates go in as String.valueOf text; for example, a latitude of 31.2
                // becomes "31.2".
                gpsParams.put("biz_type", bizType);
                gpsParams.put("event_name", "gps");
                gpsParams.put("event_type", "gps");
                gpsParams.put("longitude", String.valueOf(loc.getLongitude()));
                gpsParams.put("latitude", String.valueOf(loc.getLatitude()));
                StatisticsManager.trackEventWithParams("1000288", gpsParams);
                return StatisticsManager.isEnabledStream();
            }
        } else {
            gpsParams.put("biz_type", bizType);
            gpsParams.put("event_name", "gps");
            gpsParams.put("event_type", "gps");
            gpsParams.put("longitude", String.valueOf(loc.getLongitude()));
            gpsParams.put("latitude", String.valueOf(loc.getLatitude()));
            StatisticsManager.trackEventWithParams("1000288", gpsParams);
            return StatisticsManager.isEnabledStream();
        }
    }

    /**
     * Location step used by GpsLocationFetcher. A true checkTask saves the "pdl_application" token
     * and fetches the location. A false one logs failed_reason and ends empty.
     */
    final ObservableSource gpsLocationSource() throws Exception {
        return view.checkTask().flatMap(granted -> {
            if (granted) {
                permissionHelper.saveToken("pdl_application");
                return fetchLocation(context, "pdl_application");
            } else {
                params.put("failed_reason", "不能获取系统GPS信息对象");
                StatisticsManager.trackEventWithParams("1000333", params);
                StatisticsManager.flush();
                return Observable.empty();
            }
        });
    }

    /**
     * Call-log step used by CallLogCheck. A denied prompt ends empty. Below JELLY_BEAN it passes
     * true with no prompt.
     */
    final ObservableSource callLogPermission() throws Exception {
        return config.isNetworkMocked() ? Observable.just(true)
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                ? view.confirmRes(R.string.permission_call_log_denied,
                new String[]{Manifest.permission.READ_CALL_LOG})
                .flatMap(CallLogPermissionCheck.instance)
                : Observable.just(true);
    }

    /**
     * Same as gpsLocationSource; used by GpsLocationFetcher2.
     */
    final ObservableSource checkGpsFirst() throws Exception {
        return view.checkTask().flatMap(granted -> {
            if (granted) {
                permissionHelper.saveToken("pdl_application");
                return fetchLocation(context, "pdl_application");
            } else {
                params.put("failed_reason", "不能获取系统GPS信息对象");
                StatisticsManager.trackEventWithParams("1000333", params);
                StatisticsManager.flush();
                return Observable.empty();
            }

        });
    }

    /**
     * Same as gpsLocationSource.
     */
    final ObservableSource retryGps() throws Exception {
        return view.checkTask().flatMap(granted -> {
            if (granted) {
                permissionHelper.saveToken("pdl_application");
                return fetchLocation(context, "pdl_application");
            } else {
                params.put("failed_reason", "不能获取系统GPS信息对象");
                StatisticsManager.trackEventWithParams("1000333", params);
                StatisticsManager.flush();
                return Observable.empty();
            }

        });
    }

    /**
     * Like callLogPermission, but the prompt result goes to CreditCheckFunction. Below JELLY_BEAN
     * an unbound card defers to isVerified.
     */
    final ObservableSource callLogOrContacts() throws Exception {
        return config.isNetworkMocked() ? Observable.just(true)
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                ? view.confirmRes(R.string.permission_call_log_denied,
                new String[]{Manifest.permission.READ_CALL_LOG})
                .flatMap(new CreditCheckFunction(this))
                : !userManager.isCardBound() ? permissionHelper.isVerified() : Observable.just(true);
    }

    /**
     * Same as gpsLocationSource.
     */
    final ObservableSource fetchGpsRetry() throws Exception {
        return view.checkTask().flatMap(granted -> {
            if (granted) {
                permissionHelper.saveToken("pdl_application");
                return fetchLocation(context, "pdl_application");
            } else {
                params.put("failed_reason", "不能获取系统GPS信息对象");
                StatisticsManager.trackEventWithParams("1000333", params);
                StatisticsManager.flush();
                return Observable.empty();
            }

        });
    }


}
