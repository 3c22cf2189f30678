/*
 * Shows an AwardLimitResult view model as a retained sub-screen, with its title in the title bar
 * and the model bound into the layout.
 */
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
import com.evvera.cs.databinding.SubFragmentAwardLimitResultBinding;
import com.evvera.cs.presenter.CreditLimitPresenter;
import com.evvera.cs.viewmodel.AwardLimitResult;

public class AwardLimitResultFragment extends SubFragment<CreditLimitPresenter> {
    private Navigator navigator;

    /**
     * The view model and navigator are stored as fields, not as arguments. setRetainInstance keeps
     * this instance across activity recreation, so both survive it; an instance created any other
     * way has both null.
     */
    public static Fragment newInstance2(@NonNull AwardLimitResult viewModel, Navigator navigator) {
        Fragment f = new AwardLimitResultFragment();
        ((AwardLimitResultFragment) f).viewModel = viewModel;
        ((AwardLimitResultFragment) f).navigator = navigator;
        f.setRetainInstance(true);
        return f;
    }

    @Override
    public boolean isSessionValid() {
        // Depends on the navigator set in newInstance2; it always returns true after opening
        // login.
        navigator.openLogin(getActivity());
        return true;
    }

    private AwardLimitResult viewModel;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // A null view model gives an empty title but is still bound to the layout below.
        getTitleBar().setTitle(viewModel == null ? "" : viewModel.title);

        SubFragmentAwardLimitResultBinding binding = (SubFragmentAwardLimitResultBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_award_limit_result, container);
        binding.setVm(viewModel);
        return binding.getRoot();
    }
}
