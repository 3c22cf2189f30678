/*
 * Final page of the small withdrawal, shown in the host's container with the shared presenter. Its
 * confirm button runs isSessionValid, which opens login through the router, or finishes the
 * activity when no router was set.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.SubFragmentSmallWithdrawOverBinding;
import com.evvera.cs.presenter.WithdrawPresenter;

public class SmallWithdrawOverFragment extends SubFragment<WithdrawPresenter> {

    public static SmallWithdrawOverFragment newInstance(Navigator router) {
        SmallWithdrawOverFragment fragment = new SmallWithdrawOverFragment();
        fragment.router = router;
        return fragment;
    }

    Navigator router;

    @Override
    public boolean isSessionValid() {
        // Only newInstance sets router, so a fragment built any other way, such as when the system
        // recreates it, falls back to finishing the activity. Both paths return true.
        if (router != null) {
            router.openLogin(getActivity());
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.small_withdraw_cash_title);
        getTitleBar().setHomeEnabled(true);
        SubFragmentSmallWithdrawOverBinding binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_small_withdraw_over, container);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmallWithdrawOverFragment.this.isSessionValid();
            }
        });
        return binding.getRoot();
    }
}
