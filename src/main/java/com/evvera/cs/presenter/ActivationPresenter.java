package com.evvera.cs.presenter;

import android.Manifest;
import android.location.Criteria;
import android.location.Location;

import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.utils.android.LocationUtils;
import com.evvera.cs.view.PayDialogView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Big flow credit evaluation. It collects what the evaluation needs (location with the device
 * data, contacts, call records; each after its permission), tells the server to start, then
 * polls the verdict. A passed verdict completes the progress bar; a failed one opens the grade-fail
 * screen.
 */
public final class ActivationPresenter extends LifeCyclePresenter<PayDialogView> {

    final ApiService apiService;
    final UserManager userManager;
    /** Uploads the device data, contacts and call records. */
    final SessionState activationManager;
    private final Scheduler mainScheduler;
    private final AppConfig appConfig;

    /** Sent with the location event; the coordinates stay for later events. */
    Map<String, String> params = new HashMap<>();

    /** Progress shown while the evaluation runs; it stops at 99 until the verdict. */
    int progress = 1;
    private Disposable progressDisposable;
    private Disposable activationDisposable;

    @Inject
    ActivationPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                        UserManager userManager, SessionState activationManager, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.activationManager = activationManager;
        this.appConfig = appConfig;
    }

    /**
     * Starts (or restarts) the evaluation. With isWaiting the data was sent before, so only the
     * start notice and the verdict poll run.
     */
    public void startActivation(boolean isWaiting) {
        if (view.isActive()) {
            return;
        }
        stop();
        if (userManager != null) {
            params.put("user_id", userManager.getUserId());
        }
        progressDisposable = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .map(tick -> progress < 99 ? progress++ : progress)
                .observeOn(mainScheduler)
                .subscribe(step -> view.setPayStep(step));

        Observable<Boolean> collect = isWaiting ? Observable.just(true) : Observable.just(true)
                .flatMap(new PresenterIInvoker(this))
                .flatMap(BooleanToTrueOrEmptyC.INSTANCE)
                .flatMap(new PresenterSInvoker(this))
                .flatMap(BooleanToTrueOrEmptyD.INSTANCE)
                .flatMap(new PresenterEInvoker(this))
                .flatMap(granted -> view.showPayRes(R.string.permission_contact_denied,
                        Manifest.permission.READ_CONTACTS))
                .flatMap(new ValidGateB(this))
                .flatMap(granted -> view.showPayRes(R.string.permission_call_log_denied,
                        Manifest.permission.READ_CALL_LOG))
                .flatMap(new ValidGateC(this));

        activationDisposable = collect
                .observeOn(Schedulers.io())
                .flatMap(done -> apiService.noticeBigActive())
                .flatMap(new BankCardVerifyPoller(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(new PresenterTConsumer(this), error -> {
                    stop();
                    view.onPayDone();
                });
    }

    private void stop() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
        if (activationDisposable != null && !activationDisposable.isDisposed()) {
            activationDisposable.dispose();
        }
    }

    /** The verdict passed: the bar runs to the end and the result screen follows. */
    void dismissFlow() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
        view.dismissDialog();
    }

    /** Location permission. */
    Observable<Boolean> requestGpsPermission() {
        return view.showPayRes(R.string.permission_location_denied, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Location services switched on. */
    Observable<Boolean> requestGpsCheck() {
        return view.confirmPay();
    }

    /**
     * Takes a fresh fix, else the last known one, and sends it with the device data. Without any
     * fix it tries again two seconds later.
     */
    Observable<Boolean> requestLocation() {
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        Location location = LocationUtils.getLocation(context, criteria);
        if (location == null) {
            location = LocationUtils.getLastLocation(context);
        }
        if (location == null) {
            return Observable.just(0L).flatMap(DelayTwoSeconds.INSTANCE).flatMap(new PresenterOInvoker(this));
        }
        params.put("biz_type", "xjd_launch");
        params.put("longitude", String.valueOf(location.getLongitude()));
        params.put("latitude", String.valueOf(location.getLatitude()));
        StatisticsManager.trackEventWithParams("1000288", params);
        return activationManager.hasPermission("xjd_launch");
    }

    Observable<Boolean> requestLocationAgain() {
        return requestLocation();
    }

    @Override
    public void clearReferences() {
        stop();
        super.clearReferences();
    }
}
