/*
 * Shows the liveness failure screen: it titles the page, records the user id in the presenter's
 * cache, reports a face-verified or unverified analytics event and wires the re-auth button to
 * LiveResultFailClickListener.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentFaceLiveResultFailBinding;
import com.evvera.cs.presenter.ResultPresenter;
import com.evvera.cs.view.EmptyView;

import javax.inject.Inject;

/**
 * 认证失败
 */

public class AuthFaceLiveResultFailFragment extends LifeCycleFragment<ResultPresenter> implements EmptyView {

    FragmentFaceLiveResultFailBinding binding;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;

    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("认证失败");
        getTitleBar().setHomeEnabled(true);
        ResultPresenter presenter = resolvePresenter();
        // user_id is cached in the presenter only when the presenter has a userManager.
        if (presenter.userManager != null) {
            presenter.cache.put("user_id", presenter.userManager.getName());
        }
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_face_live_result_fail, container);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        // The event id depends on userManager.isFaceVerified(), so userManager must already be
        // injected here.
        if (userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000239");
        } else {
            StatisticsManager.trackEvent("1000210");
        }

        // The re-auth button is the only interactive element wired in this screen.
        binding.btnReAuth.setOnClickListener(new LiveResultFailClickListener(this));
        return binding.getRoot();
    }

    @Override
    protected final void injectDependencies() {
        // Builds the Dagger component from the app component and this fragment's module, filling
        // the @Inject fields navigator and userManager.
        DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider()).build()
                .injectAuthFaceLiveResultFailFragment(this);
    }
}
