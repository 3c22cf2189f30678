/*
 * Inflates the screen and logs a statistics event each time the view is created. It then sets up
 * two buttons from the presenter's loaded flag: when loaded, the confirm button gets one label and
 * the close button is shown; otherwise it gets the other label and close is hidden.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.SubFragmentSmallWithdrawOverBinding;
import com.evvera.cs.presenter.WithdrawOverPresenter;

/**
 * Final screen of a small withdrawal. It uses the WithdrawOverPresenter found through SubFragment.
 */
public class WithdrawOverFragment extends SubFragment<WithdrawOverPresenter> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.small_withdraw_cash_title);
        getTitleBar().setHomeEnabled(true);
        // Runs on every onCreateView, so a recreated view logs the event again.
        StatisticsManager.trackEvent("1000634");
        SubFragmentSmallWithdrawOverBinding binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_small_withdraw_over, container);
        // The next line throws if this returns null, so a presenter must be reachable through
        // SubFragment's lookup or buildable by reflection.
        WithdrawOverPresenter presenter = getOrCreatePresenter();
        if (presenter.loaded) {
            binding.btnConfirm.setText(getString(R.string.small_card_btn_over));
            binding.btnClose.setVisibility(View.VISIBLE);
        } else {
            binding.btnConfirm.setText(getString(R.string.small_withdraw_btn_over));
            binding.btnClose.setVisibility(View.GONE);
        }
        // Both listeners are attached even when the close button is hidden.
        binding.btnConfirm.setOnClickListener(new WithdrawOverToggleClickListener(this));
        binding.btnClose.setOnClickListener(new WithdrawOverRetryClickListener(this));
        return binding.getRoot();
    }
}
