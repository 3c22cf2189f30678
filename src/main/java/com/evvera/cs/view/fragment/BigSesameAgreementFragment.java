/*
 * Shows an agreement screen backed by a ZmAuthPresenter. While inflating the view, it asks the
 * presenter to putUserId and sends taps on the agreement link to BigSesameAgreementClick. Both
 * MenuView callbacks have empty bodies, so menu updates from the presenter change nothing on this
 * screen.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentBigSesameAgreementBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.presenter.ZmAuthPresenter;
import com.evvera.cs.view.MenuView;

import javax.inject.Inject;

public class BigSesameAgreementFragment extends LifeCycleFragment<ZmAuthPresenter>
        implements MenuView {
    @Inject Navigator coreService;

    FragmentBigSesameAgreementBinding binding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_sesame_agreement);
        getTitleBar().setHomeEnabled(true);
        binding = (FragmentBigSesameAgreementBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_big_sesame_agreement, container);
        // Called during view creation, after the binding exists, so it runs again whenever the
        // view is recreated.
        resolvePresenter().putUserId();
        // The click handler gets this fragment, which lets it act on the screen when the link is
        // tapped.
        binding.tvLookAgreement.setOnClickListener(new BigSesameAgreementClick(this));
        return binding.getRoot();
    }

    @Override protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .newContextModule(newProvider())
                .build()
                .injectBigSesameAgreementFragment(this);
    }

    @Override public void showMenuItem(String actionTitle) {

    }

    @Override public void onMenuEmpty() {

    }
}
