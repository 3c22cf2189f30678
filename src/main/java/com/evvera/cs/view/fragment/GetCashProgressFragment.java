/*
 * Shows the withdrawal progress page: it sets the progress title, binds a BillDateInfo view model
 * built from this fragment's CashPresenter, and wires the return button to a
 * GetCashProgressBackClickListener bound to this fragment.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentGetCashProgressBinding;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.viewmodel.BillDateInfo;

/**
 * 提现
 */

public class GetCashProgressFragment extends SubFragment<CashPresenter> {
    SubFragmentGetCashProgressBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.get_cash_progress_title);
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_get_cash_progress, container);
        binding.setViewModel(new BillDateInfo(getOrCreatePresenter()));
        binding.btnReturn.setOnClickListener(new GetCashProgressBackClickListener(this));
        return binding.getRoot();
    }

}
