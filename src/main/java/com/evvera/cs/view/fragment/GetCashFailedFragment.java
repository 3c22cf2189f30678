/*
 * Shows the failed-withdrawal page, whose return button is wired to a
 * GetCashFailedBackClickListener bound to this fragment.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentGetCashFailedBinding;
import com.evvera.cs.presenter.CashPresenter;

public class GetCashFailedFragment extends SubFragment<CashPresenter> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SubFragmentGetCashFailedBinding binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_get_cash_failed, container);

        binding.btnReturn.setOnClickListener(new GetCashFailedBackClickListener(this));

        return binding.getRoot();
    }

    /**
     * Instead of checking anything, this override closes the hosting activity and always reports
     * true.
     */
    @Override
    public boolean isSessionValid() {
        getActivity().finish();
        return true;
    }
}
