/*
 * Runs an evaluation, shows its progress and then swaps in the result screen. onResume asks the
 * presenter to start the evaluation unless a result has already been shown. The presenter then
 * drives the screen through the TaskView callbacks: checkTask for location services, confirmRes
 * for runtime permissions, setTaskStep for progress and showRequest for the finished result.
 * isFinished, set only when the progress animation reaches 100, keeps a later resume from starting
 * the evaluation again.
 */
package com.evvera.cs.view.fragment;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentSmallAwardEvaluationBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.presenter.LoanPresenter2;
import com.evvera.cs.sensor.MotionDetector;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.view.TaskView;
import com.evvera.cs.viewmodel.AwardLimitResult2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SmallAwardEvaluationFragment
        extends LifeCycleFragment<LoanPresenter2>
        implements TaskView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    FragmentSmallAwardEvaluationBinding binding;

    private com.tbruyelle.rxpermissions2.b_2 permissions;
    private boolean isFinished = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.small_award_evaluation_title);
        getTitleBar().setHomeEnabled(true);
        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_award_evaluation, container);
        // The maximum matches the value 100 at which showRequest replaces this screen.
        binding.progressBar.setMax(100.f);
        permissions = new com.tbruyelle.rxpermissions2.b_2(getActivity());
        return binding.getRoot();
    }

    @Override
    public final boolean isSessionValid() {
        navigator.openLogin(getActivity());
        return true;
    }

    @Override
    public final void dismissDialog() {
        navigator.openTerms(getActivity());
    }

    @Override
    public final io.reactivex.Observable<Boolean> confirmRes(@StringRes int holder, String... permissions) {
        // Granted or denied results are mapped through EvaluationPermissionMapper, which receives
        // this fragment and the string resource id held in holder.
        return this.permissions
                .a(permissions)
                .flatMap(new EvaluationPermissionMapper(this, holder));
    }

    @Override
    public final void onTaskEmpty() {
        getActivity().finish();
    }

    @Override
    public final void setTaskStep(int value) {
        binding.progressBar.setProgress(value);
        // The step is shown both on the bar and as text; a value of 42 becomes "42%" inserted into
        // the progress string.
        binding.progressText.setText(getString(R.string.small_award_evaluation_progress, value + "%"));
    }

    @Override
    public final void hideTask() {
        navigator.openWithToggle(getActivity(), false);
    }

    @Override
    public final void showRequest(final AwardLimitResult2 limit) {
        // A ticker that fires at once and then every 20 ms feeds the two mappers, whose output is
        // observed on the main thread; bindToLifecycle ties the subscription to the fragment's
        // lifecycle.
        io.reactivex.Observable.interval(
                0L,
                20L,
                TimeUnit.MILLISECONDS)
                .map(new EvaluationProgressMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new EvaluationScoreConsumer(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(integer -> {
                    // On reaching 100 the motion detector is unregistered and isFinished is set
                    // before the fragment is replaced, so onResume will not restart the
                    // evaluation; the result fragment receives the limit passed in here.
                    if (((Integer) integer).intValue() == 100) {
                        MotionDetector.getInstance(getActivity()).unregister();
                        isFinished = true;
                        FragmentUtils.replaceFragment(getFragmentManager(),
                                getContainerId(),
                                SmallAwardLimitResultFragment.getInstance(limit, navigator),
                                null, false, null, true);
                    }
                });
    }

    @Override
    public final void resetTask() {
        navigator.openUrl(getContext(), appConfig.getUrlForType(2));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFinished) {
            ((LoanPresenter2) resolvePresenter()).startEvaluation();
        }
    }

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .inject(this);
    }

    @Override
    public final io.reactivex.Observable<Boolean> checkTask() {
        io.reactivex.Observable<Boolean> booleanObservable;
        try {
            LocationManager locationManager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            // Either the GPS or the network location provider is enough for true. With both off, a
            // non-cancelable dialog offers a settings button and false is emitted at once without
            // waiting for the user; any exception, such as a missing location service, also yields
            // false.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                booleanObservable = io.reactivex.Observable
                        .just(true);
            } else {
                new android.support.v7.app.AlertDialog
                        .Builder(getContext())
                        .setMessage(R.string.text_gps_set_tip)
                        .setPositiveButton(R.string.text_gps_set_to, new LocationSettingsClickListener(this))
                        .setCancelable(false)
                        .show();
                booleanObservable = io.reactivex.Observable.just(false);
            }
        } catch (Exception exception) {
            booleanObservable = io.reactivex.Observable.just(false);
        }
        return booleanObservable;
    }

    @Override
    public final void finishTask() {
        navigator.openVersion(getActivity());
    }
}
