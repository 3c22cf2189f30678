/*
 * Drives a progress screen for an evaluation step and serves as the pay-dialog view of an
 * ActivationPresenter. On each resume it calls the presenter's startActivation with a waiting flag
 * read from the host activity's intent. The presenter then calls back into this view to check
 * location, request permissions, report progress through setPayStep, and finish through
 * dismissDialog or onPayDone. The binding and the RxPermissions instance are created in
 * onCreateView, so the callbacks that use them need the view to exist first.
 */
package com.evvera.cs.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentBigAwardEvaluationBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.presenter.ActivationPresenter;
import com.evvera.cs.view.PayDialogView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BigAwardEvaluationFragment extends LifeCycleFragment<ActivationPresenter>
        implements PayDialogView {
    @Inject Navigator coreService;
    @Inject AppConfig appConfig;

    FragmentBigAwardEvaluationBinding binding;

    /**
     * Stays false when the activity has no intent or the intent has no "is_waiting" extra. It is
     * passed unchanged to the presenter on every resume.
     */
    private boolean isWaiting = false;
    private RxPermissions permissions;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstandState) {
        getTitleBar().setTitle(R.string.get_cash_award_evaluation_title);
        getTitleBar().setHomeEnabled(true);
        binding = (FragmentBigAwardEvaluationBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_big_award_evaluation, container);
        // The maximum of 100 matches the percent label written in setPayStep, so a progress of 50
        // fills half the bar and reads "50%".
        binding.awardView.setMax(100F);
        permissions = new RxPermissions(getActivity());
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            isWaiting = intent.getBooleanExtra("is_waiting", false);
        }
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to the screen starts activation
        // again with the same waiting flag.
        resolvePresenter().startActivation(isWaiting);
    }

    @Override protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .newContextModule(newProvider())
                .build()
                .injectBigAwardEvaluationFragment(this);
    }

    @Override public void onPayDone() {
        coreService.openWithToggle(getActivity(), true);
    }

    /**
     * Emits a single true when either the GPS or the network location provider is enabled. When
     * both are off, it shows a non-cancelable dialog whose button is handled by
     * BigAwardLocationDialogClick, and it emits false. Any exception while querying the location
     * service also yields false.
     */
    @Override public io.reactivex.Observable<Boolean> confirmPay() {
        try {
            LocationManager locationManager =
                    (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                new AlertDialog.Builder(getContext()).setMessage(R.string.text_gps_set_tip)
                        .setPositiveButton(R.string.text_gps_set_to,
                                new BigAwardLocationDialogClick(this))
                        .setCancelable(false)
                        .show();
                return io.reactivex.Observable.just(false);
            }
        } catch (Exception ex) {
            return io.reactivex.Observable.just(false);
        }
        return io.reactivex.Observable.just(true);
    }

    /**
     * Opens the login screen and reports true to the caller.
     */
    @Override public boolean isSessionValid() {
        coreService.openLogin(getActivity());
        return true;
    }

    @Override public io.reactivex.Observable<Boolean> showPayRes(@StringRes int msg, String... permission) {
        // Requests the given permissions through the RxPermissions instance and maps each result
        // through BigAwardPermissionFunction, which also receives the message resource, so the
        // stream's values come from that function.
        return permissions.a(permission).flatMap(new BigAwardPermissionFunction(this, msg));
    }

    /**
     * The progress value goes to the bar unchanged and into the label with a percent sign, so 30
     * shows as "30%".
     */
    @Override public void setPayStep(int progress) {
        binding.awardView.setProgress(progress);
        binding.tvProgress.setText(getString(R.string.small_award_evaluation_progress,
                progress + "%"));
    }

    @Override public void dismissDialog() {
        // Ticks every 20 ms starting at once, on RxJava's default interval scheduler. The views
        // are touched after the main-thread switch. The stream is bound to the fragment lifecycle so
        // ticking ends with the fragment's lifecycle.
        io.reactivex.Observable.interval(0L, 20, TimeUnit.MILLISECONDS)
                .map(new ProgressIncrementFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ProgressUpdateFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ProgressCompleteConsumer(this));
    }
}
