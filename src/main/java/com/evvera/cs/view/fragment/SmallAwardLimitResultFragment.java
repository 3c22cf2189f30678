package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentSmallAwardLimitResultBinding;
import com.evvera.cs.presenter.LoanPresenter2;
import com.evvera.cs.viewmodel.AwardLimitResult2;

/**
 * Shows the AwardLimitResult2 handed to getInstance. Its state lives in plain fields, not in
 * arguments; the navigator comes from the app component when the view is created.
 */
public class SmallAwardLimitResultFragment
        extends SubFragment<LoanPresenter2> {

    private AwardLimitResult2 result;
    private Navigator navigator;

    public static Fragment getInstance(@NonNull AwardLimitResult2 result, Navigator navigator) {
        SmallAwardLimitResultFragment fragment = new SmallAwardLimitResultFragment();
        fragment.result = result;
        fragment.navigator = navigator;
        // Retaining the instance keeps result across configuration changes. It is set only here,
        // so an instance created any other way has it null.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A null result gives an empty title rather than failing.
        getTitleBar().setTitle(result == null ? "" : result.title);
        navigator = getAppComponent().getCoreSession();
        FragmentSmallAwardLimitResultBinding binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_award_limit_result, container);
        binding.setVm(result);
        return binding.getRoot();
    }

    @Override
    public final boolean isSessionValid() {
        navigator.openLogin(getActivity());
        return true;
    }
}
